/*
 * Connects SelectBankDialog to its layout: ButterKnife.bind constructs this class, which looks up
 * edtSearch and mRecycler by id and assigns them to the dialog. It also attaches listeners on
 * imgSearch and tvCancel that forward to the dialog's onClick, and unbind undoes all of it.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class SelectBankDialog_ViewBinding implements Unbinder {
  private SelectBankDialog target;

  private View view7f0a0306;

  private View view7f0a09a8;

  public SelectBankDialog_ViewBinding(SelectBankDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBankDialog_ViewBinding(final SelectBankDialog target, View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onClick'");
    view7f0a0306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    view7f0a09a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectBankDialog target = this.target;
    // A second unbind finds target null and throws, so each instance can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.mRecycler = null;

    // Removes the click listeners so these views no longer call back into the dialog.
    view7f0a0306.setOnClickListener(null);
    view7f0a0306 = null;
    view7f0a09a8.setOnClickListener(null);
    view7f0a09a8 = null;
  }
}
