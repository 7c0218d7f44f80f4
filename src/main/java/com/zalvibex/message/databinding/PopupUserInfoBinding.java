/*
 * Binds the user info popup layout, which exposes a single TextView alongside the root. inflate
 * builds popup_user_info and passes its root to bind. bind either finds add_private or throws,
 * naming that id.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class PopupUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPrivate;

  /**
   * Called only from bind, after add_private has been found.
   */
  private PopupUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addPrivate) {
    this.rootView = rootView;
    this.addPrivate = addPrivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the popup root for bind; attaching, when asked for,
    // happens next.
    View root = inflater.inflate(R.layout.popup_user_info, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This is the only lookup, so whenever the block is left early, id can only be
      // R.id.add_private.
      id = R.id.add_private;
      TextView addPrivate = ViewBindings.findChildViewById(rootView, id);
      if (addPrivate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupUserInfoBinding((ConstraintLayout) rootView, addPrivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
