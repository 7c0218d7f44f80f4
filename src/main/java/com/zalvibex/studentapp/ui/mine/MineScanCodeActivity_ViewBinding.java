/*
 * Connects MineScanCodeActivity's annotated view fields and its onClick method to a view tree. The
 * constructor finds each view under source and writes it into the activity. It then attaches click
 * listeners to the share and download rows, and both listeners call target.onClick with the tapped
 * view. unbind reverses this by nulling the fields and detaching both listeners, and it works only
 * once.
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

public class MineScanCodeActivity_ViewBinding implements Unbinder {
  private MineScanCodeActivity target;

  /**
   * Kept only so unbind can remove the listener from the download row. view7f0800d8 does the same
   * for the share row.
   */
  private View view7f080178;

  private View view7f0800d8;

  public MineScanCodeActivity_ViewBinding(MineScanCodeActivity target) {
    // Uses the activity's decor view as the root, so every bound id must exist somewhere in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MineScanCodeActivity_ViewBinding(final MineScanCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message when the id is missing or the
    // view is of another type.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", ImageView.class);
    target.flMineScanCode = Utils.findRequiredViewAsType(source, R.id.flMineScanCode, "field 'flMineScanCode'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llShare, "method 'onClick'");
    view7f0800d8 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDownload, "method 'onClick'");
    view7f080178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineScanCodeActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvMobile = null;
    target.imgQrCode = null;
    target.flMineScanCode = null;
    target.tvTips = null;

    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
    view7f080178.setOnClickListener(null);
    view7f080178 = null;
  }
}
