/*
 * Connects MinePromoCodeOldActivity to its layout. Each annotated field is looked up in a source
 * view, and btnShare and btnSave are wired to the activity's onClick through debouncing listeners.
 * unbind reverses all of this and may run only once per binding.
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

public class MinePromoCodeOldActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null in unbind, which is how a second
   * unbind is detected.
   */
  private MinePromoCodeOldActivity target;

  /**
   * Holds the btnShare view so unbind can remove its listener.
   */
  private View view7f0a00f3;

  /**
   * Holds the btnSave view so unbind can remove its listener.
   */
  private View view7f0a00f1;

  public MinePromoCodeOldActivity_ViewBinding(MinePromoCodeOldActivity target) {
    // With no source view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MinePromoCodeOldActivity_ViewBinding(final MinePromoCodeOldActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain every one of these ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.llQrCodeLayout = Utils.findRequiredViewAsType(source, R.id.llQrCodeLayout, "field 'llQrCodeLayout'", LinearLayout.class);
    target.ffQrCodeLayout = Utils.findRequiredViewAsType(source, R.id.ffQrCodeLayout, "field 'ffQrCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onClick'");
    view7f0a00f3 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClick'");
    view7f0a00f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MinePromoCodeOldActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.appTitleBar = null;
    target.tvMobile = null;
    target.imgQrCode = null;
    target.imgHeader = null;
    target.llQrCodeLayout = null;
    target.ffQrCodeLayout = null;

    // Listeners are removed as well as fields cleared, so the buttons no longer call into the
    // released activity.
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
  }
}
