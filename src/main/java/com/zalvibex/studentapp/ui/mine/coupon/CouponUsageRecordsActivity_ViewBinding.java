/*
 * Binds the views of the coupon usage records screen to fields of CouponUsageRecordsActivity and
 * clears them again. The constructor looks up each view by resource id inside a source view and
 * assigns it to the matching field, and fails if a view is missing or of another type. unbind
 * nulls the same fields and can run only once. Construction has to come after the activity's
 * content view is set, because the one-argument constructor searches the window's decor view.
 */
package com.zalvibex.studentapp.ui.mine.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.RoundImageView;

public class CouponUsageRecordsActivity_ViewBinding implements Unbinder {
  private CouponUsageRecordsActivity target;

  /**
   * Uses the whole window decor view as the search root, so every bound id must already be in the
   * layout passed to setContentView.
   */
  public CouponUsageRecordsActivity_ViewBinding(CouponUsageRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponUsageRecordsActivity_ViewBinding(CouponUsageRecordsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tvCouponValidity, "field 'mTvCouponValidity'", TextView.class);
    target.mImgCouponPhoto = Utils.findRequiredViewAsType(source, R.id.imgCouponPhoto, "field 'mImgCouponPhoto'", RoundImageView.class);
    target.mTvCurrPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrPrice, "field 'mTvCurrPrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvCouponClass = Utils.findRequiredViewAsType(source, R.id.tvCouponClass, "field 'mTvCouponClass'", TextView.class);
    target.mNavCouponTitle = Utils.findRequiredViewAsType(source, R.id.navCouponTitle, "field 'mNavCouponTitle'", LinearLayout.class);
    target.mTvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'mTvUserMobile'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    target.mTvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'mTvStore'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local first lets the fields still be nulled after this.target is
    // reset.
    CouponUsageRecordsActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCouponName = null;
    target.mTvCouponValidity = null;
    target.mImgCouponPhoto = null;
    target.mTvCurrPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvCouponClass = null;
    target.mNavCouponTitle = null;
    target.mTvUserMobile = null;
    target.mTvTime = null;
    target.mTvStore = null;
  }
}
