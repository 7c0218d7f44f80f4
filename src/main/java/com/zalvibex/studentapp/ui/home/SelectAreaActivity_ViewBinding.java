/*
 * Binds SelectAreaActivity's area list and title bar from the given root view by id, and unbind
 * nulls both fields. The one-argument constructor searches the window's decor view, so the content
 * must be set first.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAreaActivity_ViewBinding(SelectAreaActivity target, View source) {
    this.target = target;

    target.recyclerArealist = Utils.findRequiredViewAsType(source, R.id.recycler_select_area_list, "field 'recyclerArealist'", RecyclerView.class);
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
  }

  @Override
  public void unbind() {
    SelectAreaActivity target = this.target;
    // target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerArealist = null;
    target.appTitleBar = null;
  }
}
