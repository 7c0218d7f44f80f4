/*
 * Binds the include_under_development layout, which exposes no child views: the binding holds only
 * its root LinearLayout. inflate loads the layout and passes the root to bind, which checks it for
 * null and casts it.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvibex.studentapp.R;

public final class IncludeUnderDevelopmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeUnderDevelopmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUnderDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; callers must add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUnderDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is this layout's root; attaching to the parent
    // happens below.
    View root = inflater.inflate(R.layout.include_under_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUnderDevelopmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root fails here with the
    // parameter name as the message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the cast is the only check, and it throws ClassCastException if
    // the root is not a LinearLayout.
    return new IncludeUnderDevelopmentBinding((LinearLayout) rootView);
  }
}
