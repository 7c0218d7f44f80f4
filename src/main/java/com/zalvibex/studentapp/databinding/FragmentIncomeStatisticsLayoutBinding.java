/*
 * Declares the typed fields of the fragment_income_statistics_layout data-binding class: buttons
 * and date TextViews, tab layout and pager, refresh layout, statistics list and a nested
 * IncludeNotDataBinding. Instances are not built directly. Every inflate and bind method here goes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so both entry
 * points share the process-wide default component.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.AutoHeightViewPager;

public abstract class FragmentIncomeStatisticsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final SlidingTabLayout detailsTabLayout;

  @NonNull
  public final AutoHeightViewPager detailsViewPager;

  @NonNull
  public final TextView earningsTitle;

  @NonNull
  public final IncludeNotDataBinding includeNotData;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView statisticsRecycler;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The first three arguments go unchanged to ViewDataBinding, which keeps the root view and
   * binding component. The remaining arguments only fill the final view fields, and the nested
   * includeNotData is passed in already bound.
   */
  protected FragmentIncomeStatisticsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnQuery, LinearLayout dataLayout,
      SlidingTabLayout detailsTabLayout, AutoHeightViewPager detailsViewPager,
      TextView earningsTitle, IncludeNotDataBinding includeNotData, LinearLayout llDateSelect,
      LinearLayout llStatistics, SmartRefreshLayout refresh, RecyclerView statisticsRecycler,
      TextView tvEndTime, TextView tvPrice, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.dataLayout = dataLayout;
    this.detailsTabLayout = detailsTabLayout;
    this.detailsViewPager = detailsViewPager;
    this.earningsTitle = earningsTitle;
    this.includeNotData = includeNotData;
    this.llDateSelect = llDateSelect;
    this.llStatistics = llStatistics;
    this.refresh = refresh;
    this.statisticsRecycler = statisticsRecycler;
    this.tvEndTime = tvEndTime;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static FragmentIncomeStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The result is the same as the
    // deprecated four-argument form given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves creating the view, attaching it to root when attachToRoot is true, and building the
    // binding instance to ViewDataBinding. Only the layout resource is fixed here.
    return ViewDataBinding.<FragmentIncomeStatisticsLayoutBinding>inflateInternal(inflater, R.layout.fragment_income_statistics_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form but with no parent and no attaching, so the returned
    // root is detached.
    return ViewDataBinding.<FragmentIncomeStatisticsLayoutBinding>inflateInternal(inflater, R.layout.fragment_income_statistics_layout, null, false, component);
  }

  public static FragmentIncomeStatisticsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeStatisticsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding. The cast narrows it to this type for
    // the fragment_income_statistics_layout resource.
    return (FragmentIncomeStatisticsLayoutBinding)bind(component, view, R.layout.fragment_income_statistics_layout);
  }
}
