/*
 * Assigns SelectUnRegisterReasonDialog's rvReason field and routes its left and right buttons to
 * onClick, and undoes both in unbind. The dialog passes its inflated layout as the source, and
 * each id must exist there, or the lookup throws.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class SelectUnRegisterReasonDialog_ViewBinding implements Unbinder {
  private SelectUnRegisterReasonDialog target;

  private View btnLeftView;

  private View btnRightView;

  public SelectUnRegisterReasonDialog_ViewBinding(SelectUnRegisterReasonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectUnRegisterReasonDialog_ViewBinding(final SelectUnRegisterReasonDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and throws if rvReason is missing or is not a
    // RecyclerView.
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rvReason, "field 'rvReason'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onClick'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "method 'onClick'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectUnRegisterReasonDialog target = this.target;
    // Guards against a double unbind; the local copy still lets rvReason be cleared on the dialog
    // after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReason = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
