/*
 * Binds the photo selection dialog's four `TextView`s from `R.layout.dialog_select_photo` under a
 * `LinearLayout` root: cancel, gallery, photograph and save image. `inflate` creates the tree and
 * passes its root to `bind`. `bind` resolves every id in field order and returns the holder, or
 * throws naming the first one not found. Because of this, all four fields are usable as soon as
 * the binding exists.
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

/**
 * 选择图片对话框
 */
public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvPhotograph;

  @NonNull
  public final TextView tvSaveImage;

  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGallery, @NonNull TextView tvPhotograph, @NonNull TextView tvSaveImage) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
    this.tvPhotograph = tvPhotograph;
    this.tvSaveImage = tvSaveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where `getRoot()` goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so the returned view is the layout root; with `attachToParent`
    // true, `parent` must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Ids here mix naming styles: `tv_gallery` and `tv_photograph` use underscores while
      // `tvCancel` and `tvSaveImage` do not; the fields are camel case either way.
      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotograph == null) {
        break missingId;
      }

      id = R.id.tvSaveImage;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; `rootView` must be the
      // `LinearLayout` root for the cast.
      return new DialogSelectPhotoBinding((LinearLayout) rootView, tvCancel, tvGallery, tvPhotograph,
          tvSaveImage);
    }
    // For example, a layout lacking only `tvSaveImage` reaches here with `id` set to
    // `R.id.tvSaveImage`, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
