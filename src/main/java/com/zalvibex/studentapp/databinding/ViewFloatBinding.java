/*
 * Binds the view_float layout, whose LinearLayout root doubles as the icon field, and looks up its
 * one child under the framework id android.R.id.message; it follows the same inflate-then-bind
 * path as VideoViewBinding.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ViewFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout icon;

  @NonNull
  public final TextView message;

  private ViewFloatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout icon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up when the block is left; message is the only lookup that can
    // break out.
    int id;
    missingId: {
      // The root view itself serves as the icon container.
      LinearLayout icon = (LinearLayout) rootView;

      id = android.R.id.message;
      // The id comes from the Android framework, not the app's R class, so bind finds the TextView
      // only if the layout gives it @android:id/message.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, so getRoot() and icon return one object.
      return new ViewFloatBinding(icon, icon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
