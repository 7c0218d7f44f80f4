/*
 * Fills the twelve view fields of PlayActivityDetailsActivity that carry @BindView by looking each
 * up by id in a source view, and sets them back to null on unbind. The one-argument constructor
 * uses the activity window's decor view, which is the source ButterKnife.bind(this) supplies in
 * onCreate. That is why setContentView must run before binding. All lookups are required, so a
 * layout missing any of these ids, or giving one of them a different view class, fails at bind
 * time instead of leaving a null field.
 */
package com.zalvibex.studentapp.ui.erp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class PlayActivityDetailsActivity_ViewBinding implements Unbinder {
  private PlayActivityDetailsActivity target;

  @UiThread
  public PlayActivityDetailsActivity_ViewBinding(PlayActivityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayActivityDetailsActivity_ViewBinding(PlayActivityDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // text names the field in that error.
    target.tvFailedDesc = Utils.findRequiredViewAsType(source, R.id.tvFailedDesc, "field 'tvFailedDesc'", TextView.class);
    target.llFailed = Utils.findRequiredViewAsType(source, R.id.llFailed, "field 'llFailed'", LinearLayout.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tvClassType, "field 'tvClassType'", TextView.class);
    target.tvPayDeposit = Utils.findRequiredViewAsType(source, R.id.tvPayDeposit, "field 'tvPayDeposit'", TextView.class);
    target.tvDepositDesc = Utils.findRequiredViewAsType(source, R.id.tvDepositDesc, "field 'tvDepositDesc'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.scSuccess = Utils.findRequiredViewAsType(source, R.id.scSuccess, "field 'scSuccess'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is reset, which marks the binding
    // as used.
    PlayActivityDetailsActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound view field of the activity is null, so any code that touches
    // them has to run before unbind.
    target.tvFailedDesc = null;
    target.llFailed = null;
    target.imgQrCode = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvClassType = null;
    target.tvPayDeposit = null;
    target.tvDepositDesc = null;
    target.tvOrderNum = null;
    target.tvDate = null;
    target.scSuccess = null;
  }
}
