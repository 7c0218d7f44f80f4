/*
 * Connects the fields and click handler of CouponScanCodeActivity to views found under a given
 * root, as a ButterKnife Unbinder. The constructor looks up each required view by id and casts it
 * to its field's type. For clickable views it keeps the view in a private field and attaches a
 * debouncing listener that forwards to target.onClick. unbind undoes this by nulling the fields
 * and detaching those listeners. One instance binds one target and can be unbound only once.
 */
package com.zalvibex.studentapp.ui.mine.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.RoundImageView;

public class CouponScanCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private CouponScanCodeActivity target;

  /**
   * These six views are the ones wired to onClick; they are kept only so unbind can remove their
   * listeners.
   */
  private View view7f0900a5;

  private View view7f09025a;

  private View view7f0902ac;

  private View view7f0902e7;

  private View view7f0903ae;

  private View view7f0903c1;

  public CouponScanCodeActivity_ViewBinding(CouponScanCodeActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CouponScanCodeActivity_ViewBinding(final CouponScanCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has the wrong type.
    target.mImgCouponPhoto = Utils.findRequiredViewAsType(source, R.id.imgCouponPhoto, "field 'mImgCouponPhoto'", RoundImageView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tvCouponValidity, "field 'mTvCouponValidity'", TextView.class);
    target.mTvCurrPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrPrice, "field 'mTvCurrPrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvCouponClass = Utils.findRequiredViewAsType(source, R.id.tvCouponClass, "field 'mTvCouponClass'", TextView.class);
    target.mImgScanCode = Utils.findRequiredViewAsType(source, R.id.imgScanCode, "field 'mImgScanCode'", ImageView.class);
    target.mTvCouponCode = Utils.findRequiredViewAsType(source, R.id.tvCouponCode, "field 'mTvCouponCode'", TextView.class);
    // Views that are both fields and click targets are found once, then cast and given a listener.
    view = Utils.findRequiredView(source, R.id.tvAllStore, "field 'mTvAllStore' and method 'onClick'");
    target.mTvAllStore = Utils.castView(view, R.id.tvAllStore, "field 'mTvAllStore'", TextView.class);
    view7f0902e7 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then doClick hands the view to the
    // activity's single onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'mTvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgStoreTel, "field 'mImgStoreTel' and method 'onClick'");
    target.mImgStoreTel = Utils.castView(view, R.id.imgStoreTel, "field 'mImgStoreTel'", ImageView.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStoreTel, "field 'mTvStoreTel' and method 'onClick'");
    target.mTvStoreTel = Utils.castView(view, R.id.tvStoreTel, "field 'mTvStoreTel'", TextView.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tvStoreStatus, "field 'mTvStoreStatus'", TextView.class);
    target.mTvStoreTime = Utils.findRequiredViewAsType(source, R.id.tvStoreTime, "field 'mTvStoreTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStoreAddress, "field 'mTvStoreAddress' and method 'onClick'");
    target.mTvStoreAddress = Utils.castView(view, R.id.tvStoreAddress, "field 'mTvStoreAddress'", TextView.class);
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // navCouponTitle and tvCopy have no field in the activity, so they are not cast and are kept
    // only for unbinding.
    view = Utils.findRequiredView(source, R.id.navCouponTitle, "method 'onClick'");
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onClick'");
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponScanCodeActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCouponPhoto = null;
    target.mTvCouponName = null;
    target.mTvCouponValidity = null;
    target.mTvCurrPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvCouponClass = null;
    target.mImgScanCode = null;
    target.mTvCouponCode = null;
    target.mTvAllStore = null;
    target.mTvStoreName = null;
    target.mImgStoreTel = null;
    target.mTvStoreTel = null;
    target.mTvStoreStatus = null;
    target.mTvStoreTime = null;
    target.mTvStoreAddress = null;

    // Removing the listeners ends the views' references back to the activity through target.
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
  }
}
