/*
 * Holds references to the eight views of fragment_ke1_ke4_lerrning: a line chart, a no-data
 * container, a recycler, two text views and three UpDownTextView counters. inflate inflates
 * without attaching, adds the result to parent only when asked, then calls bind. bind resolves
 * each id in a fixed order and stops at the first one absent, throwing a NullPointerException that
 * names it. Every field is final and set once in the private constructor, so one binding always
 * refers to the views of one tree.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zalvibex.studentapp.R;
import com.zalvibex.widget.UpDownTextView;

public final class FragmentKe1Ke4LerrningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llLearningNoData;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvHistoryNoData;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final UpDownTextView tvNumberOfPasses;

  @NonNull
  public final UpDownTextView tvNumberOfSimula;

  @NonNull
  public final UpDownTextView tvPassingRate;

  private FragmentKe1Ke4LerrningBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull LinearLayout llLearningNoData,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvHistoryNoData, @NonNull TextView tvMore,
      @NonNull UpDownTextView tvNumberOfPasses, @NonNull UpDownTextView tvNumberOfSimula,
      @NonNull UpDownTextView tvPassingRate) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llLearningNoData = llLearningNoData;
    this.mRecycler = mRecycler;
    this.tvHistoryNoData = tvHistoryNoData;
    this.tvMore = tvMore;
    this.tvNumberOfPasses = tvNumberOfPasses;
    this.tvNumberOfSimula = tvNumberOfSimula;
    this.tvPassingRate = tvPassingRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKe1Ke4LerrningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKe1Ke4LerrningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_ke1_ke4_lerrning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKe1Ke4LerrningBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from lineChart to tvPassingRate; if both tvMore and tvPassingRate were missing,
    // only tvMore is reported, since the block exits at its check and id still holds R.id.tvMore.
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llLearningNoData;
      LinearLayout llLearningNoData = ViewBindings.findChildViewById(rootView, id);
      if (llLearningNoData == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tvHistoryNoData;
      TextView tvHistoryNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNoData == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPasses;
      // findChildViewById returns its result as the declared type, so a view with this id that is
      // not an UpDownTextView fails with ClassCastException here.
      UpDownTextView tvNumberOfPasses = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPasses == null) {
        break missingId;
      }

      id = R.id.tvNumberOfSimula;
      UpDownTextView tvNumberOfSimula = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfSimula == null) {
        break missingId;
      }

      id = R.id.tvPassingRate;
      UpDownTextView tvPassingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassingRate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentKe1Ke4LerrningBinding((LinearLayout) rootView, lineChart, llLearningNoData,
          mRecycler, tvHistoryNoData, tvMore, tvNumberOfPasses, tvNumberOfSimula, tvPassingRate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
