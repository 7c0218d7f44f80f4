/*
 * Fills SelectSexDialog's two ImageButton fields and routes clicks from six views to its onClick
 * method, then reverses both in unbind. The two image buttons are both fields and click sources.
 * Their lookups are also cast with castView, which throws if a view is not an ImageButton. The two
 * rows and the cancel and save buttons are click sources only. The source defaults to the window's
 * decor view, but initView passes the inflated layout.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class SelectSexDialog_ViewBinding implements Unbinder {
  private SelectSexDialog target;

  private View imgBtnManView;

  private View imgBtnWoManView;

  private View llManView;

  private View llWoManView;

  private View btnCancelView;

  private View btnSaveView;

  public SelectSexDialog_ViewBinding(SelectSexDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSexDialog_ViewBinding(final SelectSexDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBtnMan, "field 'imgBtnMan' and method 'onClick'");
    // The description strings name the field and method, so a missing id or wrong view type gives
    // an exception message that points at them.
    target.imgBtnMan = Utils.castView(view, R.id.imgBtnMan, "field 'imgBtnMan'", ImageButton.class);
    imgBtnManView = view;
    // Clicks on the image button and on its row both reach onClick, which handles their ids in one
    // shared case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtnWoMan, "field 'imgBtnWoMan' and method 'onClick'");
    target.imgBtnWoMan = Utils.castView(view, R.id.imgBtnWoMan, "field 'imgBtnWoMan'", ImageButton.class);
    imgBtnWoManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMan, "method 'onClick'");
    llManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWoMan, "method 'onClick'");
    llWoManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the dialog's fields be cleared after this.target is nulled, and the null
    // check makes a second unbind throw.
    SelectSexDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a call to show(sex) would dereference null image buttons, so the dialog should
    // not be shown again once unbound.
    target.imgBtnMan = null;
    target.imgBtnWoMan = null;

    imgBtnManView.setOnClickListener(null);
    imgBtnManView = null;
    imgBtnWoManView.setOnClickListener(null);
    imgBtnWoManView = null;
    llManView.setOnClickListener(null);
    llManView = null;
    llWoManView.setOnClickListener(null);
    llWoManView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
