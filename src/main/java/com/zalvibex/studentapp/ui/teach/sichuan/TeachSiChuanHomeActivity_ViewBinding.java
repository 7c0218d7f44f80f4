/*
 * Fills the home activity's view fields from a root view and sends clicks on the user-info text
 * and the question row to the activity's single onClick, which tells them apart by view id. The
 * one-argument constructor uses the window's decor view, so it only works after the activity has
 * set its content. unbind undoes all of this. It may run only once for each binding.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

/**
 * @Description 四川教学首页-布局初始化
 */
public class TeachSiChuanHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as cleared.
   */
  private TeachSiChuanHomeActivity target;

  /**
   * Kept so unbind can detach the click listeners; these two views have no field on the activity.
   */
  private View tvUserInfoView;
  private View llQuestionView;

  public TeachSiChuanHomeActivity_ViewBinding(TeachSiChuanHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachSiChuanHomeActivity_ViewBinding(final TeachSiChuanHomeActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent from the layout or the view has
    // another type, so a layout change surfaces here at bind time.
    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
    target.tvTrainType = Utils.findRequiredViewAsType(source, R.id.tvTrainType, "field 'tvTrainType'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.vpSubject = Utils.findRequiredViewAsType(source, R.id.vpSubject, "field 'vpSubject'", NoScrollViewPager.class);
    target.tvA2B2 = Utils.findRequiredViewAsType(source, R.id.tvA2B2, "field 'tvA2B2'", TextView.class);
    target.llSubject = Utils.findRequiredViewAsType(source, R.id.llSubject, "field 'llSubject'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvUserInfo, "method 'onClick'");
    tvUserInfoView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one call, so the activity does not
    // open two screens from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQuestion, "method 'onClick'");
    llQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeachSiChuanHomeActivity target = this.target;
    // A second unbind call fails loudly instead of clearing an already detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitleBar = null;
    target.tvTrainType = null;
    target.mTabLayout = null;
    target.vpSubject = null;
    target.tvA2B2 = null;
    target.llSubject = null;

    // Removing the listeners drops their references to the activity, so the views cannot keep it
    // alive.
    tvUserInfoView.setOnClickListener(null);
    tvUserInfoView = null;
    llQuestionView.setOnClickListener(null);
    llQuestionView = null;
  }
}
