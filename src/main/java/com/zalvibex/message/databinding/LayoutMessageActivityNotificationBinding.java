/*
 * Holds the inflated views of layout_message_activity_notification: a ConstraintLayout root plus
 * one ImageView and two TextViews as public final fields. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and builds the holder through the private
 * constructor, so an instance never exists with a field unset. A tree lacking any of the three ids
 * makes bind throw rather than return a partial holder.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class LayoutMessageActivityNotificationBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind searches beneath it, not on it,
   * for the child ids.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationClose;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationInfo;

  private LayoutMessageActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationClose, @NonNull TextView notificationContent,
      @NonNull TextView notificationInfo) {
    this.rootView = rootView;
    this.notificationClose = notificationClose;
    this.notificationContent = notificationContent;
    this.notificationInfo = notificationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent, when given, only supplies layout params; attaching
    // is done by hand below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.notification_close;
      ImageView notificationClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationClose == null) {
        break missingId;
      }

      id = R.id.notification_content;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notification_info;
      TextView notificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (notificationInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutMessageActivityNotificationBinding((ConstraintLayout) rootView,
          notificationClose, notificationContent, notificationInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the first failed lookup, so with notification_content and notification_info both
    // absent the message names only notification_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
