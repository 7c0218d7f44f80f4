package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.SquareLinearLayout;

/**
 * Provided interface to ease the pain of working with view binding. It's safe to cast this
 * to specific binding types. Bindings should be used exclusively with direct view
 * operations.<p><b>Do not</b> use view binding with {@code DataBindingUtil} or include
 * {@code layout/item_submit_workorder_photo.xml} in data-binding layouts.</p>
 */
public final class ItemSubmitWorkorderPhotoBinding implements ViewBinding {
  /**
   * The root is a SquareLinearLayout, and it is also exposed as llPhoto, so both fields refer to
   * the same view.
   */
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBtnDeletePhoto;

  @NonNull
  public final SquareLinearLayout llPhoto;

  private ItemSubmitWorkorderPhotoBinding(@NonNull SquareLinearLayout rootView,
      @NonNull ImageView imAdd, @NonNull ImageView img, @NonNull ImageView imgBtnDeletePhoto,
      @NonNull SquareLinearLayout llPhoto) {
    this.rootView = rootView;
    this.imAdd = imAdd;
    this.img = img;
    this.imgBtnDeletePhoto = imgBtnDeletePhoto;
    this.llPhoto = llPhoto;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitWorkorderPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitWorkorderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root and not parent, which bind
    // then casts. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_submit_workorder_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitWorkorderPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The three ImageView lookups run in order and stop at the first missing id, which is the one
    // named in the exception.
    missingId: {
      id = R.id.im_add;
      ImageView imAdd = ViewBindings.findChildViewById(rootView, id);
      if (imAdd == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBtnDeletePhoto;
      ImageView imgBtnDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDeletePhoto == null) {
        break missingId;
      }

      // llPhoto is the root itself and not a child lookup, so it can never be missing. Any root
      // that is not a SquareLinearLayout throws ClassCastException here.
      SquareLinearLayout llPhoto = (SquareLinearLayout) rootView;

      return new ItemSubmitWorkorderPhotoBinding((SquareLinearLayout) rootView, imAdd, img,
          imgBtnDeletePhoto, llPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
