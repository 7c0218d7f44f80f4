/*
 * Binds the coupon details screen, holding typed references to the title bar, banner, rule list,
 * store text views, btnLq and navLq under a LinearLayout root. Callers get an instance either
 * through inflate or through bind on an existing view. inflate inflates the layout unattached,
 * adds the root to the parent when asked, and calls bind. bind resolves each of the seventeen
 * child ids in field order and returns a binding only when all are present. The first missing id
 * ends the search and is reported by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;
import com.to.aboomy.pager2banner.Banner;

public final class ActivityCouponDetailsBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final Button btnLq;

  @NonNull
  public final ImageView imgStoreTel;

  /**
   * Typed as the pager2banner Banner; the view found at R.id.mBanner is cast to this type on
   * assignment, so a different widget under that id fails with ClassCastException.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mRuleRecycler;

  /**
   * navLq is a LinearLayout container, separate from the btnLq button, and bind requires both.
   */
  @NonNull
  public final LinearLayout navLq;

  @NonNull
  public final TextView tvAllStore;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCurrPrice;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvOriginalPrice;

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
   * Parameter order matches the lookups in bind. Since twelve of the arguments are TextViews,
   * swapping two of them in the call would still compile but would bind the wrong views.
   */
  private ActivityCouponDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull Button btnLq, @NonNull ImageView imgStoreTel,
      @NonNull Banner mBanner, @NonNull RecyclerView mRuleRecycler, @NonNull LinearLayout navLq,
      @NonNull TextView tvAllStore, @NonNull TextView tvCouponName, @NonNull TextView tvCouponType,
      @NonNull TextView tvCurrPrice, @NonNull TextView tvInventory,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreStatus, @NonNull TextView tvStoreTel,
      @NonNull TextView tvStoreTime) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnLq = btnLq;
    this.imgStoreTel = imgStoreTel;
    this.mBanner = mBanner;
    this.mRuleRecycler = mRuleRecycler;
    this.navLq = navLq;
    this.tvAllStore = tvAllStore;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvCurrPrice = tvCurrPrice;
    this.tvInventory = tvInventory;
    this.tvOriginalPrice = tvOriginalPrice;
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
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind
    // expects. A true attachToParent needs a non-null parent because the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.activity_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after any break it names the view that
    // was not found; there are seventeen checks, one per field.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.btnLq;
      Button btnLq = ViewBindings.findChildViewById(rootView, id);
      if (btnLq == null) {
        break missingId;
      }

      id = R.id.imgStoreTel;
      ImageView imgStoreTel = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreTel == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      // The rule list is looked up as a RecyclerView; its adapter is not set here, so whoever owns
      // the binding must supply one.
      id = R.id.mRuleRecycler;
      RecyclerView mRuleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRuleRecycler == null) {
        break missingId;
      }

      id = R.id.navLq;
      LinearLayout navLq = ViewBindings.findChildViewById(rootView, id);
      if (navLq == null) {
        break missingId;
      }

      // From here on every lookup is a TextView; a view of another type under one of these ids
      // would fail the cast at assignment rather than being reported as missing.
      id = R.id.tvAllStore;
      TextView tvAllStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStore == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tvCurrPrice;
      TextView tvCurrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPrice == null) {
        break missingId;
      }

      id = R.id.tvInventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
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

      // Reached only when all seventeen lookups succeeded. The root cast assumes a LinearLayout
      // top element, and the arguments must stay in constructor parameter order.
      return new ActivityCouponDetailsBinding((LinearLayout) rootView, appTitleBar, btnLq,
          imgStoreTel, mBanner, mRuleRecycler, navLq, tvAllStore, tvCouponName, tvCouponType,
          tvCurrPrice, tvInventory, tvOriginalPrice, tvStoreAddress, tvStoreName, tvStoreStatus,
          tvStoreTel, tvStoreTime);
    }
    // getResourceName turns the numeric id into its full name; for example, if tvStoreTime were
    // absent, the message would end with its id/tvStoreTime name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
