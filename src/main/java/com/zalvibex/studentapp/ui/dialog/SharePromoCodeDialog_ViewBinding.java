/*
 * Connects SharePromoCodeDialog's annotated fields and click method to the views under a given
 * root. The constructor looks up each required view, keeps the four clickable ones and gives them
 * debounced listeners that call target.onClick. unbind reverses this by nulling the dialog's
 * fields and removing those listeners.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class SharePromoCodeDialog_ViewBinding implements Unbinder {
  private SharePromoCodeDialog target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View llShareWxView;

  private View llShareWxCireView;

  private View llShareSaveImageView;

  private View tvCancelView;

  @UiThread
  public SharePromoCodeDialog_ViewBinding(SharePromoCodeDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePromoCodeDialog_ViewBinding(final SharePromoCodeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or has another
    // type, so the layout must contain all four views.
    target.llQrCodeLayout = Utils.findRequiredViewAsType(source, R.id.llQrCodeLayout, "field 'llQrCodeLayout'", LinearLayout.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llShareWx, "method 'onClick'");
    llShareWxView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap within the same frame runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareWxCire, "method 'onClick'");
    llShareWxCireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareSaveImage, "method 'onClick'");
    llShareSaveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePromoCodeDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQrCodeLayout = null;
    target.imgQrCode = null;
    target.tvName = null;
    target.tvMobile = null;

    llShareWxView.setOnClickListener(null);
    llShareWxView = null;
    llShareWxCireView.setOnClickListener(null);
    llShareWxCireView = null;
    llShareSaveImageView.setOnClickListener(null);
    llShareSaveImageView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
