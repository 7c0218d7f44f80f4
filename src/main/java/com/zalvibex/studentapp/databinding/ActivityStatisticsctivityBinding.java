/*
 * Declares the data-binding holder for a statistics layout with a line chart, tabs, radio toggles,
 * paging controls and a list. It is abstract and built on ViewDataBinding, so it is never
 * constructed directly. The static inflate and bind methods go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with a binding component, and the data
 * binding runtime returns the binding for this layout id. The protected constructor receives every
 * view already resolved and passes the root and local field count up to ViewDataBinding. The
 * included toolbar layout appears as its own nested binding rather than as a raw view.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.zalvibex.studentapp.R;

public abstract class ActivityStatisticsctivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView allAmountTextView;

  @NonNull
  public final TextView allNumberTextView;

  /**
   * A nested binding for the included toolbar layout; the toolbar's own views are reached through
   * its fields.
   */
  @NonNull
  public final IncludeToolbarBgTransparentTextWhiteBinding includeToolbar;

  @NonNull
  public final LinearLayout lastPageLayout;

  @NonNull
  public final TextView lastPageText;

  /**
   * A chart view from the imported charting library; it is resolved like any other view and gets
   * no further setup here.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout navIncomeDistribution;

  @NonNull
  public final LinearLayout navSeniorityIncomeDistribution;

  @NonNull
  public final LinearLayout nextPageLayout;

  @NonNull
  public final TextView nextPageText;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reportTimeLayout;

  @NonNull
  public final TextView reportTimeTextView;

  @NonNull
  public final LinearLayout seniorityLayout;

  @NonNull
  public final RadioGroup statisticsTypeRadioGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RadioButton tabulateTab;

  @NonNull
  public final LinearLayout tendencyLayout;

  @NonNull
  public final TextView tendencyMeassageTextView;

  @NonNull
  public final RadioButton tendencyTab;

  /**
   * _bindingComponent is the component given to inflate or bind, _root is the layout root, and
   * _localFieldCount sets how many observer slots ViewDataBinding keeps; all three go straight to
   * the superclass before the fields are assigned.
   */
  protected ActivityStatisticsctivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allAmountTextView, TextView allNumberTextView,
      IncludeToolbarBgTransparentTextWhiteBinding includeToolbar, LinearLayout lastPageLayout,
      TextView lastPageText, LineChart lineChart, LinearLayout navIncomeDistribution,
      LinearLayout navSeniorityIncomeDistribution, LinearLayout nextPageLayout,
      TextView nextPageText, TextView noDataTextView, RecyclerView recyclerView,
      LinearLayout reportTimeLayout, TextView reportTimeTextView, LinearLayout seniorityLayout,
      RadioGroup statisticsTypeRadioGroup, TabLayout tabLayout, RadioButton tabulateTab,
      LinearLayout tendencyLayout, TextView tendencyMeassageTextView, RadioButton tendencyTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAmountTextView = allAmountTextView;
    this.allNumberTextView = allNumberTextView;
    this.includeToolbar = includeToolbar;
    this.lastPageLayout = lastPageLayout;
    this.lastPageText = lastPageText;
    this.lineChart = lineChart;
    this.navIncomeDistribution = navIncomeDistribution;
    this.navSeniorityIncomeDistribution = navSeniorityIncomeDistribution;
    this.nextPageLayout = nextPageLayout;
    this.nextPageText = nextPageText;
    this.noDataTextView = noDataTextView;
    this.recyclerView = recyclerView;
    this.reportTimeLayout = reportTimeLayout;
    this.reportTimeTextView = reportTimeTextView;
    this.seniorityLayout = seniorityLayout;
    this.statisticsTypeRadioGroup = statisticsTypeRadioGroup;
    this.tabLayout = tabLayout;
    this.tabulateTab = tabulateTab;
    this.tendencyLayout = tendencyLayout;
    this.tendencyMeassageTextView = tendencyMeassageTextView;
    this.tendencyTab = tendencyTab;
  }

  @NonNull
  public static ActivityStatisticsctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one, and
    // forwards to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticsctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_statisticsctivity through the data binding
    // runtime and passes root and attachToRoot to the inflater. Unlike the manual addView used by
    // ViewBinding classes, attachment is handled during inflation.
    return ViewDataBinding.<ActivityStatisticsctivityBinding>inflateInternal(inflater, R.layout.activity_statisticsctivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticsctivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the deprecated overload below does the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticsctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached tree.
    return ViewDataBinding.<ActivityStatisticsctivityBinding>inflateInternal(inflater, R.layout.activity_statisticsctivity, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityStatisticsctivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticsctivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given view and layout id; the cast assumes
    // that binding belongs to this layout, so the view must have been inflated from
    // activity_statisticsctivity.
    return (ActivityStatisticsctivityBinding)bind(component, view, R.layout.activity_statisticsctivity);
  }
}
