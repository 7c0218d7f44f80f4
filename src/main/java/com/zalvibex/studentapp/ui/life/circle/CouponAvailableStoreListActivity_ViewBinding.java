/*
 * Binds the mRecycler field of CouponAvailableStoreListActivity to the view with that id, found in
 * the window's decor view or in a given source view. unbind clears that field and throws if called
 * a second time.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class CouponAvailableStoreListActivity_ViewBinding implements Unbinder {
  private CouponAvailableStoreListActivity target;

  public CouponAvailableStoreListActivity_ViewBinding(CouponAvailableStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponAvailableStoreListActivity_ViewBinding(CouponAvailableStoreListActivity target,
      View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponAvailableStoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
