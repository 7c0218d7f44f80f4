/*
 * Connects PayConfirmDialog's seven annotated fields to views by id. Three of them, llClose,
 * btnLeft and btnRight, also get debounced click listeners that forward to the dialog's onClick.
 * unbind nulls every field and detaches the three listeners, and can run only once per binding.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class PayConfirmDialog_ViewBinding implements Unbinder {
  private PayConfirmDialog target;

  private View llCloseClick;

  private View btnLeftClick;

  private View btnRightClick;

  public PayConfirmDialog_ViewBinding(PayConfirmDialog target) {
    // Searches from the dialog window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public PayConfirmDialog_ViewBinding(final PayConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // btnClose is bound only as a field; it gets no click listener, so tapping it does nothing
    // here.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", Button.class);
    view = Utils.findRequiredView(source, R.id.llClose, "field 'llClose' and method 'onClick'");
    target.llClose = Utils.castView(view, R.id.llClose, "field 'llClose'", LinearLayout.class);
    // The clickable views are kept separately so unbind can still reach them after the target's
    // fields are nulled.
    llCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", TextView.class);
    btnLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClick'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", TextView.class);
    btnRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ffTitle = Utils.findRequiredViewAsType(source, R.id.ffTitle, "field 'ffTitle'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PayConfirmDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a second unbind throw at the null check.
    this.target = null;

    target.tvTitle = null;
    target.btnClose = null;
    target.llClose = null;
    target.tvContent = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.ffTitle = null;

    // Listeners are removed from the stored views because the target's fields no longer point to
    // them.
    llCloseClick.setOnClickListener(null);
    llCloseClick = null;
    btnLeftClick.setOnClickListener(null);
    btnLeftClick = null;
    btnRightClick.setOnClickListener(null);
    btnRightClick = null;
  }
}
