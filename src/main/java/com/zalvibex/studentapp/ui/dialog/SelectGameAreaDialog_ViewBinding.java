/*
 * Links SelectGameAreaDialog to its layout for ButterKnife.bind: it assigns tvLastArea, imgClose
 * and both RecyclerViews from the source view by id. imgClose gets the only click listener, which
 * forwards to the dialog's onClick. unbind clears the fields and that listener.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class SelectGameAreaDialog_ViewBinding implements Unbinder {
  private SelectGameAreaDialog target;

  private View view7f0a02d5;

  public SelectGameAreaDialog_ViewBinding(SelectGameAreaDialog target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectGameAreaDialog_ViewBinding(final SelectGameAreaDialog target, View source) {
    this.target = target;

    View view;
    target.tvLastArea = Utils.findRequiredViewAsType(source, R.id.tvLastArea, "field 'tvLastArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f0a02d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rvProvince, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectGameAreaDialog target = this.target;
    // Throws on a second call, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLastArea = null;
    target.imgClose = null;
    target.rvProvince = null;
    target.rvCity = null;

    // imgClose is the only view with a listener, so it is the only one detached.
    view7f0a02d5.setOnClickListener(null);
    view7f0a02d5 = null;
  }
}
