/*
 * Binds Ke3Fragment's five list-related fields to views under the fragment's root view and wires
 * two click targets. The no-data tip calls the fragment's no-argument onClick, and the root view
 * itself calls onClick(View). unbind clears the fields and both listeners and can run only once.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class Ke3Fragment_ViewBinding implements Unbinder {
  private Ke3Fragment target;

  private View tvNotDataTipsView;

  private View viewSource;

  /**
   * The caller supplies the root view, because there is no constructor that finds it on its own.
   * Ke3Fragment passes its inflated layout.
   */
  public Ke3Fragment_ViewBinding(final Ke3Fragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // A missing or wrongly typed view here throws, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tvNotDataTips, "field 'tvNotDatTips' and method 'onClick'");
    target.tvNotDatTips = Utils.castView(view, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
    tvNotDataTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tip calls the no-argument overload, which reloads through requestData without going
        // through the login check.
        target.onClick();
      }
    });
    // @OnClick without ids binds the root view itself
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Root-view clicks reach the id switch in onClick(View), where an unmatched id does
        // nothing.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Ke3Fragment target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.imgNotData = null;
    target.llNotData = null;
    target.refresh = null;
    target.tvNotDatTips = null;

    // Removing both listeners drops the captured target reference they hold.
    tvNotDataTipsView.setOnClickListener(null);
    tvNotDataTipsView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
