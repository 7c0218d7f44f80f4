/*
 * Binds item_endian_video_buy_package_list, whose LinearLayout root is also exposed as the llItem
 * field, together with five TextViews. inflate builds the tree and calls bind. bind takes llItem
 * straight from the root, then resolves each TextView by id, and constructs the binding only when
 * all five are found. As a result, rootView and llItem refer to the same view object.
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

public final class ItemEndianVideoBuyPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCurrPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and llItem receive the same object from bind, so getRoot() and llItem are
   * interchangeable.
   */
  private ItemEndianVideoBuyPackageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvCurrPrice, @NonNull TextView tvDesc,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSavePrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvCurrPrice = tvCurrPrice;
    this.tvDesc = tvDesc;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSavePrice = tvSavePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndianVideoBuyPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndianVideoBuyPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the false flag keeps attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_endian_video_buy_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndianVideoBuyPackageListBinding bind(@NonNull View rootView) {
    // The root view itself is the llItem view; a missing child breaks out with its id.
    LinearLayout llItem = (LinearLayout) rootView;
    int id;
    // llItem is cast before this block, so a root that is not a LinearLayout throws
    // ClassCastException before any child lookup runs.
    missingId: {
      id = R.id.tvCurrPrice;
      TextView tvCurrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPrice == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // If tvSavePrice is missing while tvCurrPrice, tvDesc and tvOriginalPrice exist, the break
      // here leaves id set to tvSavePrice's id for the message.
      id = R.id.tvSavePrice;
      TextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItem, so both fields hold one
      // object.
      return new ItemEndianVideoBuyPackageListBinding((LinearLayout) rootView, llItem, tvCurrPrice,
          tvDesc, tvOriginalPrice, tvSavePrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
