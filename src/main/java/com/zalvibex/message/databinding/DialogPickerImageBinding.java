/*
 * Binds dialog_picker_image and exposes its ConstraintLayout root and three TextViews. inflate
 * leads to bind, which calls the private constructor only when all three IDs resolve.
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

public final class DialogPickerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Has the same ID name as the cancel view bound for dialog_image_preview_activity. R.id values
   * are shared across layouts, so each binding is kept apart only by searching inside its own
   * root.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView makePhoto;

  @NonNull
  public final TextView pickerImage;

  private DialogPickerImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView makePhoto, @NonNull TextView pickerImage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.makePhoto = makePhoto;
    this.pickerImage = pickerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView with NullPointerException,
   * after the layout has already been inflated.
   */
  @NonNull
  public static DialogPickerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picker_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cancel, make_photo, picker_image. If make_photo is missing, id ends as
   * R.id.make_photo and picker_image is never checked.
   */
  @NonNull
  public static DialogPickerImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.make_photo;
      TextView makePhoto = ViewBindings.findChildViewById(rootView, id);
      if (makePhoto == null) {
        break missingId;
      }

      id = R.id.picker_image;
      TextView pickerImage = ViewBindings.findChildViewById(rootView, id);
      if (pickerImage == null) {
        break missingId;
      }

      return new DialogPickerImageBinding((ConstraintLayout) rootView, cancel, makePhoto,
          pickerImage);
    }
    // Turns the saved ID into its resource name, so the message shows the ID's name instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
