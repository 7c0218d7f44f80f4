/*
 * Holds the root and five TextViews of dialog_image_preview_activity. inflate inflates the layout
 * and passes it to bind. bind finds each view by ID and builds the binding only when all five
 * exist; otherwise it throws NullPointerException naming the first missing ID.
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

public final class DialogImagePreviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView forwardImage;

  @NonNull
  public final TextView gotoMsg;

  @NonNull
  public final TextView saveImage;

  @NonNull
  public final TextView shareImage;

  private DialogImagePreviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView forwardImage, @NonNull TextView gotoMsg,
      @NonNull TextView saveImage, @NonNull TextView shareImage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.forwardImage = forwardImage;
    this.gotoMsg = gotoMsg;
    this.saveImage = saveImage;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation. The view is attached with addView only
   * when attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static DialogImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cancel, forward_image, goto_msg, save_image, share_image. If both goto_msg and
   * share_image are absent, the break happens at goto_msg and only that ID appears in the message.
   */
  @NonNull
  public static DialogImagePreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.forward_image;
      TextView forwardImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.goto_msg;
      TextView gotoMsg = ViewBindings.findChildViewById(rootView, id);
      if (gotoMsg == null) {
        break missingId;
      }

      id = R.id.save_image;
      TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      TextView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout. Otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogImagePreviewActivityBinding((ConstraintLayout) rootView, cancel,
          forwardImage, gotoMsg, saveImage, shareImage);
    }
    // id still holds the ID whose lookup returned null, because each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
