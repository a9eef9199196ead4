/*
 * Binds the junk_com_ab_im_bvuqdx23_activity_ayhqry24 layout: a LinearLayout root holding a single
 * TextView with ID tv_text_zfpbxh. Callers either inflate, which inflates without attaching,
 * optionally adds the root to the parent, and then binds, or call bind directly on an inflated
 * root.
 */
package cn.ab.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ab.im.R;

public final class JunkComAbImBvuqdx23ActivityAyhqry24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved once in bind and never reassigned, so it stays tied to the view tree bind was given.
   */
  @NonNull
  public final TextView tvTextZfpbxh;

  private JunkComAbImBvuqdx23ActivityAyhqry24Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZfpbxh) {
    this.rootView = rootView;
    this.tvTextZfpbxh = tvTextZfpbxh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComAbImBvuqdx23ActivityAyhqry24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComAbImBvuqdx23ActivityAyhqry24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent still shapes the root's layout params,
    // and the addView below attaches only when requested.
    View root = inflater.inflate(R.layout.junk_com_ab_im_bvuqdx23_activity_ayhqry24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComAbImBvuqdx23ActivityAyhqry24Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Stored in id before the search, so the throw below can name tv_text_zfpbxh if it is
      // absent.
      id = R.id.tv_text_zfpbxh;
      TextView tvTextZfpbxh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZfpbxh == null) {
        break missingId;
      }

      // Reached only after the lookup found a view; a root of another type than LinearLayout fails
      // here with ClassCastException.
      return new JunkComAbImBvuqdx23ActivityAyhqry24Binding((LinearLayout) rootView, tvTextZfpbxh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
