/*
 * Links LearningFragment's annotated fields to the views in the given source view, and wires three
 * of those views to the fragment's onClick. It keeps its own references to the clickable views so
 * that unbind can remove their listeners. unbind clears every field and listener, and calling it a
 * second time throws.
 */
package com.zalvibex.studentapp.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zalvibex.studentapp.R;
import com.zalvibex.widget.UpDownTextView;

public class LearningFragment_ViewBinding implements Unbinder {
  private LearningFragment target;

  /**
   * These three references exist only so that unbind can detach the listeners it set.
   */
  private View llLearningNoDataView;

  private View tvHistoryNoDataView;

  private View tvMoreView;

  public LearningFragment_ViewBinding(final LearningFragment target, View source) {
    this.target = target;

    View view;
    target.tvNumberOfPasses = Utils.findRequiredViewAsType(source, R.id.tvNumberOfPasses, "field 'tvNumberOfPasses'", UpDownTextView.class);
    target.tvNumberOfSimula = Utils.findRequiredViewAsType(source, R.id.tvNumberOfSimula, "field 'tvNumberOfSimula'", UpDownTextView.class);
    target.tvPassingRate = Utils.findRequiredViewAsType(source, R.id.tvPassingRate, "field 'tvPassingRate'", UpDownTextView.class);
    // findRequiredView followed by castView does the same check as findRequiredViewAsType, but it
    // keeps the untyped view so a listener can be attached.
    view = Utils.findRequiredView(source, R.id.llLearningNoData, "field 'llLearningNoData' and method 'onClick'");
    target.llLearningNoData = Utils.castView(view, R.id.llLearningNoData, "field 'llLearningNoData'", LinearLayout.class);
    llLearningNoDataView = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, then forwards
    // the click to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.tvHistoryNoData, "field 'tvHistoryNoData' and method 'onClick'");
    target.tvHistoryNoData = Utils.castView(view, R.id.tvHistoryNoData, "field 'tvHistoryNoData'", TextView.class);
    tvHistoryNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // tvMore has no field in the fragment. It is looked up only so that it can carry the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LearningFragment target = this.target;
    // This guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberOfPasses = null;
    target.tvNumberOfSimula = null;
    target.tvPassingRate = null;
    target.llLearningNoData = null;
    target.lineChart = null;
    target.tvHistoryNoData = null;
    target.mRecycler = null;

    // Removing the listeners stops them from calling back into a fragment whose fields are now
    // null.
    llLearningNoDataView.setOnClickListener(null);
    llLearningNoDataView = null;
    tvHistoryNoDataView.setOnClickListener(null);
    tvHistoryNoDataView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
