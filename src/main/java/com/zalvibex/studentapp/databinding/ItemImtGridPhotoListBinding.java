/*
 * Binds a grid photo item whose root is a SquareLinearLayout holding an image view and a text view
 * found by id. inflate creates the view and passes it to bind. bind checks img, then tvRemain, and
 * throws naming the first one absent.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.SquareLinearLayout;

public final class ItemImtGridPhotoListBinding implements ViewBinding {
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvRemain;

  private ItemImtGridPhotoListBinding(@NonNull SquareLinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvRemain) {
    this.rootView = rootView;
    this.img = img;
    this.tvRemain = tvRemain;
  }

  /**
   * Returns the root as SquareLinearLayout, a narrower type than the interface's View.
   */
  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImtGridPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImtGridPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. addView does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_imt_grid_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImtGridPhotoListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when img exists, so a break here reports tvRemain.
      id = R.id.tvRemain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a SquareLinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemImtGridPhotoListBinding((SquareLinearLayout) rootView, img, tvRemain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
