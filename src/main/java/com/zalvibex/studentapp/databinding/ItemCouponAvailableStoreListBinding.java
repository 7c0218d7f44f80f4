/*
 * Holds typed references to the six views of one item_coupon_available_store_list row: an
 * ImageView and five TextViews under a LinearLayout root. Callers reach it through inflate or
 * bind; inflate builds the view tree and then delegates to bind, which resolves every child by id
 * and constructs the binding only when all six are present. The references are final, so a holder
 * created for one row keeps pointing at the same views for its whole life.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemCouponAvailableStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStoreTel;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreStatus;

  @NonNull
  public final TextView tvStoreTel;

  @NonNull
  public final TextView tvStoreTime;

  /**
   * Private, so an instance can only be obtained through bind, after every argument has passed its
   * null check.
   */
  private ItemCouponAvailableStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStoreTel, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreStatus, @NonNull TextView tvStoreTel,
      @NonNull TextView tvStoreTime) {
    this.rootView = rootView;
    this.imgStoreTel = imgStoreTel;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvStoreStatus = tvStoreStatus;
    this.tvStoreTel = tvStoreTel;
    this.tvStoreTime = tvStoreTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponAvailableStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponAvailableStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes are resolved against it; the
    // false flag leaves attaching to the step below.
    View root = inflater.inflate(R.layout.item_coupon_available_store_list, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponAvailableStoreListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in a fixed order, starting here with imgStoreTel, so when several views are
      // absent only the first one is named in the exception.
      id = R.id.imgStoreTel;
      ImageView imgStoreTel = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreTel == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreStatus;
      TextView tvStoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatus == null) {
        break missingId;
      }

      id = R.id.tvStoreTel;
      TextView tvStoreTel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTel == null) {
        break missingId;
      }

      id = R.id.tvStoreTime;
      TextView tvStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemCouponAvailableStoreListBinding((LinearLayout) rootView, imgStoreTel,
          tvStoreAddress, tvStoreName, tvStoreStatus, tvStoreTel, tvStoreTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle a layout mismatch,
    // and it surfaces at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
