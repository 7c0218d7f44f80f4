/*
 * Holds the root and three parts of activity_select_reset_passwd: the title include and two
 * TextViews, normal_passwd and private_passwd. inflate produces the tree and bind resolves the ids
 * in order, throwing a NullPointerException that names the first missing one instead of returning
 * a partly filled object.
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

public final class ActivitySelectResetPasswdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the title include rather than a View.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView normalPasswd;

  @NonNull
  public final TextView privatePasswd;

  private ActivitySelectResetPasswdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView normalPasswd,
      @NonNull TextView privatePasswd) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.normalPasswd = normalPasswd;
    this.privatePasswd = privatePasswd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectResetPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectResetPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens by hand when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_reset_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectResetPasswdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // normal_passwd is checked before private_passwd, so when both are absent only normal_passwd
      // is reported.
      id = R.id.normal_passwd;
      TextView normalPasswd = ViewBindings.findChildViewById(rootView, id);
      if (normalPasswd == null) {
        break missingId;
      }

      id = R.id.private_passwd;
      TextView privatePasswd = ViewBindings.findChildViewById(rootView, id);
      if (privatePasswd == null) {
        break missingId;
      }

      return new ActivitySelectResetPasswdBinding((ConstraintLayout) rootView, binding_layoutTitle,
          normalPasswd, privatePasswd);
    }
    // Resolves the failing id to its full name, e.g. "com.zalvibex.message:id/normal_passwd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
