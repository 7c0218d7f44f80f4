/*
 * Links SelectBindBackTypeDialog to its layout for ButterKnife.bind. Each of the three buttons is
 * found by id, cast to TextView, stored in the dialog's field and given a listener that forwards
 * the click to the dialog's onClick. The same views are also kept in private fields so that unbind
 * can detach those listeners.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class SelectBindBackTypeDialog_ViewBinding implements Unbinder {
  private SelectBindBackTypeDialog target;

  private View view7f0a00ea;

  private View view7f0a00de;

  private View view7f0a00dd;

  public SelectBindBackTypeDialog_ViewBinding(SelectBindBackTypeDialog target) {
    // Searches the window's decor view, so the dialog's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBindBackTypeDialog_ViewBinding(final SelectBindBackTypeDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that use this view, for the error
    // raised if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnPersonBack, "field 'btnPersonBack' and method 'onClick'");
    target.btnPersonBack = Utils.castView(view, R.id.btnPersonBack, "field 'btnPersonBack'", TextView.class);
    view7f0a00ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompanyBack, "field 'btnCompanyBack' and method 'onClick'");
    target.btnCompanyBack = Utils.castView(view, R.id.btnCompanyBack, "field 'btnCompanyBack'", TextView.class);
    view7f0a00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", TextView.class);
    view7f0a00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectBindBackTypeDialog target = this.target;
    // Throws on a second call; the target is cleared first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPersonBack = null;
    target.btnCompanyBack = null;
    target.btnClose = null;

    // Detaches the listeners, which refer to the dialog, from the button views.
    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
    view7f0a00dd.setOnClickListener(null);
    view7f0a00dd = null;
  }
}
