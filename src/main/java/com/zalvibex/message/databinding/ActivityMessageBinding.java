/*
 * Inflates R.layout.activity_message and binds an ImageView, a LinearLayout, a list view and three
 * nested bindings for the included notification, title and send-message layouts. Both inflate
 * overloads pass the inflated root to bind. bind resolves six IDs in constructor order, building
 * each nested binding as soon as its view is found, and throws a NullPointerException naming the
 * first absent ID. Every field of a returned instance is non-null, and the root must be a
 * ConstraintLayout.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;
import com.zalvibex.message.view.RecyclerView;

/**
 * recycler is com.zalvibex.message.view.RecyclerView, not the androidx class the other bindings use.
 * The layout must declare this same class, or the lookup assignment throws ClassCastException.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseTips;

  /**
   * Nested binding for the included layout found at R.id.layout_notification. Its child views are
   * reached through it.
   */
  @NonNull
  public final LayoutMessageActivityNotificationBinding layoutNotification;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Nested binding for the included layout at R.id.message, built by
   * LayoutSendMessageBinding.bind.
   */
  @NonNull
  public final LayoutSendMessageBinding message;

  /**
   * Typed as LinearLayout, so the view at R.id.private_tips must be that class.
   */
  @NonNull
  public final LinearLayout privateTips;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so bind is the only way to build an instance, and only after all lookups succeed.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseTips,
      @NonNull LayoutMessageActivityNotificationBinding layoutNotification,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull LayoutSendMessageBinding message,
      @NonNull LinearLayout privateTips, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.ivCloseTips = ivCloseTips;
    this.layoutNotification = layoutNotification;
    this.layoutTitle = layoutTitle;
    this.message = message;
    this.privateTips = privateTips;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind needs
    // in order to search for its children.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close_tips;
      ImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTips == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      View layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }
      // Three nested bindings are created in this method. Each is built right after its view is
      // found, so a later missing ID such as private_tips leaves the earlier nested binds already
      // run.
      LayoutMessageActivityNotificationBinding binding_layoutNotification = LayoutMessageActivityNotificationBinding.bind(layoutNotification);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.message;
      View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      // Binds the included send-message layout before private_tips and recycler are checked.
      LayoutSendMessageBinding binding_message = LayoutSendMessageBinding.bind(message);

      id = R.id.private_tips;
      LinearLayout privateTips = ViewBindings.findChildViewById(rootView, id);
      if (privateTips == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Assigning to the imported view.RecyclerView type casts the found view to that class.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass.
      return new ActivityMessageBinding((ConstraintLayout) rootView, ivCloseTips,
          binding_layoutNotification, binding_layoutTitle, binding_message, privateTips, recycler);
    }
    // Reached only through a break. id is the ID that returned null, and its full resource name is
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
