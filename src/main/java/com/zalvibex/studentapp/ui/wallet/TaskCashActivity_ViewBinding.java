/*
 * Attaches click listeners to btnAll, btnTakeCash and navBack inside a root view, each forwarding
 * to TaskCashActivity.onClick. It keeps each view so that unbind can later detach the listeners
 * and drop the references.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class TaskCashActivity_ViewBinding implements Unbinder {
  private TaskCashActivity target;

  private View btnAllView;

  private View btnTakeCashView;

  private View navBackView;

  public TaskCashActivity_ViewBinding(TaskCashActivity target) {
    // Uses the window's decor view as the root in which the IDs are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public TaskCashActivity_ViewBinding(final TaskCashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is not found, naming onClick in the message; the
    // debouncing listener ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.btnAll, "method 'onClick'");
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTakeCash, "method 'onClick'");
    btnTakeCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navBack, "method 'onClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references back to the activity.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnTakeCashView.setOnClickListener(null);
    btnTakeCashView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
