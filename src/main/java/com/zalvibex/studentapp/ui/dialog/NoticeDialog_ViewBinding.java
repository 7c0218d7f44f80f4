/*
 * Binds NoticeDialog's tvContent field and sends btnConfirm clicks to its onClick through a
 * debouncing listener. unbind clears the field and the listener, and can run only once.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class NoticeDialog_ViewBinding implements Unbinder {
  private NoticeDialog target;

  private View btnConfirmClick;

  public NoticeDialog_ViewBinding(NoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDialog_ViewBinding(final NoticeDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The confirm button is looked up only to attach its click handler; no field of the dialog
    // receives it.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClick'");
    btnConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any repeated unbind fail the null check above.
    this.target = null;

    target.tvContent = null;

    btnConfirmClick.setOnClickListener(null);
    btnConfirmClick = null;
  }
}
