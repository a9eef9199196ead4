/*
 * Gives typed access to the single search field of header_conversation_search, whose root is a
 * LinearLayout. inflate creates the view detached, adds it to the parent only when asked, and then
 * calls bind. bind looks up the field by ID and either returns the binding or throws a
 * NullPointerException with the missing ID's name.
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

public final class HeaderConversationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerConversationSearchEdt;

  private HeaderConversationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerConversationSearchEdt) {
    this.rootView = rootView;
    this.headerConversationSearchEdt = headerConversationSearchEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the view is done separately below.
    View root = inflater.inflate(R.layout.header_conversation_search, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConversationSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Declared as TextView, so any TextView subclass in the layout fits this field.
      id = R.id.header_conversation_search_edt;
      TextView headerConversationSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (headerConversationSearchEdt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new HeaderConversationSearchBinding((LinearLayout) rootView,
          headerConversationSearchEdt);
    }
    // Reached only when the lookup breaks out. The resource name makes the exception identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
