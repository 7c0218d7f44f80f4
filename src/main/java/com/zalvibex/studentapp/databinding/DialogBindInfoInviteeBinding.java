/*
 * Binds the dialog_bind_info_invitee layout, with a LinearLayout root, to an object holding its
 * four required children: a button, an image and two text views. The inflate methods inflate the
 * layout and pass its root to bind. bind checks each child in turn and throws, naming the first
 * missing id, so a returned binding never holds a null field.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class DialogBindInfoInviteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgInviteeHeader;

  @NonNull
  public final TextView tvInviteeMobile;

  @NonNull
  public final TextView tvInviteeName;

  /**
   * Private, so instances come only from bind, whose null checks guarantee these four arguments.
   */
  private DialogBindInfoInviteeBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView imgInviteeHeader, @NonNull TextView tvInviteeMobile,
      @NonNull TextView tvInviteeName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgInviteeHeader = imgInviteeHeader;
    this.tvInviteeMobile = tvInviteeMobile;
    this.tvInviteeName = tvInviteeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInfoInviteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInfoInviteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params that fit parent; the addView
    // below performs the attach only when asked.
    View root = inflater.inflate(R.layout.dialog_bind_info_invitee, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInfoInviteeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the code that reports the missing id; reaching the
    // return proves all four views were found.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgInviteeHeader;
      ImageView imgInviteeHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteeHeader == null) {
        break missingId;
      }

      id = R.id.tvInviteeMobile;
      TextView tvInviteeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteeMobile == null) {
        break missingId;
      }

      id = R.id.tvInviteeName;
      TextView tvInviteeName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteeName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast fails with a
      // ClassCastException after the lookups succeed.
      return new DialogBindInfoInviteeBinding((LinearLayout) rootView, btnOk, imgInviteeHeader,
          tvInviteeMobile, tvInviteeName);
    }
    // Example: if only tvInviteeName is missing, the first three lookups pass, id ends as
    // R.id.tvInviteeName, and the message ends with a name of the form package:id/tvInviteeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
