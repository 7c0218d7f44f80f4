/*
 * Binds the `dialog_select_bind_back_type` layout, whose `LinearLayout` root holds three
 * `TextView`s for the close, company and person choices. `inflate` creates the tree and delegates
 * to `bind`. `bind` requires all three ids to be present and throws otherwise, so a constructed
 * binding never has a null field.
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

public final class DialogSelectBindBackTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as `TextView`, so a `Button` or any other `TextView` subclass with this id also binds.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnCompanyBack;

  @NonNull
  public final TextView btnPersonBack;

  private DialogSelectBindBackTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnCompanyBack,
      @NonNull TextView btnPersonBack) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCompanyBack = btnCompanyBack;
    this.btnPersonBack = btnPersonBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBindBackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, leaving placement of `getRoot()` to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBindBackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is not forwarded to the inflater; the view is added afterwards so `bind`
    // sees the layout root, not `parent`.
    View root = inflater.inflate(R.layout.dialog_select_bind_back_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBindBackTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCompanyBack;
      TextView btnCompanyBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyBack == null) {
        break missingId;
      }

      // Reaching this lookup means `btnClose` and `btnCompanyBack` were found; a failure here
      // reports `btnPersonBack`.
      id = R.id.btnPersonBack;
      TextView btnPersonBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonBack == null) {
        break missingId;
      }

      return new DialogSelectBindBackTypeBinding((LinearLayout) rootView, btnClose, btnCompanyBack,
          btnPersonBack);
    }
    // `id` still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
