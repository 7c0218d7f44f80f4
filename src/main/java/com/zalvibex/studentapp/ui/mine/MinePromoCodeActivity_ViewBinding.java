/*
 * Connects MinePromoCodeActivity's bound fields to views under a root view and sends taps on the
 * share button to its onClick; unbind clears those fields and the listener. Construction fails
 * with an exception naming the field when a required id is missing or has the wrong type.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class MinePromoCodeActivity_ViewBinding implements Unbinder {

  private MinePromoCodeActivity target;

  /**
   * The share button has no field on the activity, so this reference is what lets unbind remove
   * its listener.
   */
  private View btnShareView;

  public MinePromoCodeActivity_ViewBinding(MinePromoCodeActivity target) {
    // Searches the whole decor view, so it works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public MinePromoCodeActivity_ViewBinding(final MinePromoCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.llQrCodeLayout = Utils.findRequiredViewAsType(source, R.id.llQrCodeLayout, "field 'llQrCodeLayout'", LinearLayout.class);
    target.ffQrCodeLayout = Utils.findRequiredViewAsType(source, R.id.ffQrCodeLayout, "field 'ffQrCodeLayout'", LinearLayout.class);
    // Bound only for the click; the debouncing listener on the next lines ignores rapid repeat
    // taps.
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onClick'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MinePromoCodeActivity target = this.target;
    // A repeated call fails here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.appTitleBar = null;
    target.tvMobile = null;
    target.imgQrCode = null;
    target.imgHeader = null;
    target.llQrCodeLayout = null;
    target.ffQrCodeLayout = null;

    // Detaching the listener drops its captured reference to the activity.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
