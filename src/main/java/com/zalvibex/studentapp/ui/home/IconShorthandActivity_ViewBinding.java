/*
 * Wires the three views an IconShorthandActivity needs onto its fields, looking each up in a
 * source view by id and expected type, and clears them again in unbind. The one-argument
 * constructor uses the activity's window decor view as that source.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class IconShorthandActivity_ViewBinding implements Unbinder {
  private IconShorthandActivity target;

  public IconShorthandActivity_ViewBinding(IconShorthandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IconShorthandActivity_ViewBinding(IconShorthandActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.iconshorthand_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IconShorthandActivity target = this.target;
    // Nulling target just below makes a second unbind call land here and throw, instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNotDatTips = null;
    target.llNotData = null;
  }
}
