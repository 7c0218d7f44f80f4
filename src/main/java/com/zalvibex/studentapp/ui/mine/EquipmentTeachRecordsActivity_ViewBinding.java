/*
 * Looks up the tab strip and the pager by id and stores them in the activity's fields. unbind
 * clears them again.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

public class EquipmentTeachRecordsActivity_ViewBinding implements Unbinder {
  private EquipmentTeachRecordsActivity target;

  @UiThread
  public EquipmentTeachRecordsActivity_ViewBinding(EquipmentTeachRecordsActivity target) {
    // With only the activity given, views are searched for in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentTeachRecordsActivity_ViewBinding(EquipmentTeachRecordsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vpFragment, "field 'vpFragment'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentTeachRecordsActivity target = this.target;
    // The stored target is cleared first, so a second unbind call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.vpFragment = null;
  }
}
