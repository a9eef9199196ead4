/*
 * Wraps the includeview layout, whose root is itself a single TextView. Because of that, the root
 * and itemConversationCountTv are the same view. inflate creates the view detached, adds it to the
 * parent only when asked, and then calls bind. bind looks up no children; it only checks the
 * argument and casts it.
 */
package cn.ab.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.ab.im.R;

public final class IncludeviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemConversationCountTv;

  private IncludeviewBinding(@NonNull TextView rootView,
      @NonNull TextView itemConversationCountTv) {
    this.rootView = rootView;
    this.itemConversationCountTv = itemConversationCountTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.includeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeviewBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without this check a null root would produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException when the root is not a TextView.
    TextView itemConversationCountTv = (TextView) rootView;

    // Both constructor arguments are the same object, so getRoot() and itemConversationCountTv
    // refer to one view.
    return new IncludeviewBinding((TextView) rootView, itemConversationCountTv);
  }
}
