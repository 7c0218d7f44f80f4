/*
 * Binds a list-row layout with the same six child ids and view types as the area-group binding.
 * The two inflate overloads both end in bind. bind resolves every child before the private
 * constructor runs, then stores them in public final fields for callers to fill. If any child is
 * missing, bind throws and builds no binding, so callers never see a partly filled one.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

/**
 * View Binding for {@code item_income_statistics_productgroup_layout.xml} layout.
 */
public final class ItemIncomeStatisticsProductgroupLayoutBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only reader; its declared type fixes what getRoot returns.
   */
  private final LinearLayout rootView;

  public final ImageView lImageView;

  public final ProgressBar ratioProgressBar;

  public final TextView ratioTv;

  public final TextView titleTv;

  public final TextView totalAmountTv;

  public final TextView totalUserNumTv;

  private ItemIncomeStatisticsProductgroupLayoutBinding(LinearLayout rootView,
      ImageView lImageView, ProgressBar ratioProgressBar, TextView ratioTv, TextView titleTv,
      TextView totalAmountTv, TextView totalUserNumTv) {
    this.rootView = rootView;
    this.lImageView = lImageView;
    this.ratioProgressBar = ratioProgressBar;
    this.ratioTv = ratioTv;
    this.titleTv = titleTv;
    this.totalAmountTv = totalAmountTv;
    this.totalUserNumTv = totalUserNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeStatisticsProductgroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeStatisticsProductgroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root while still using parent for
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_income_statistics_productgroup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeStatisticsProductgroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and set id first, so the break exits with the id that failed.
    // If titleTv and totalAmountTv were both absent, only titleTv would be reported, because the
    // block stops at the first miss.
    missingId: {
      id = R.id.lImageView;
      ImageView lImageView = ViewBindings.findChildViewById(rootView, id);
      if (lImageView == null) {
        break missingId;
      }

      id = R.id.ratioProgressBar;
      ProgressBar ratioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ratioProgressBar == null) {
        break missingId;
      }

      id = R.id.ratioTv;
      TextView ratioTv = ViewBindings.findChildViewById(rootView, id);
      if (ratioTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.totalUserNumTv;
      TextView totalUserNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalUserNumTv == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemIncomeStatisticsProductgroupLayoutBinding((LinearLayout) rootView, lImageView,
          ratioProgressBar, ratioTv, titleTv, totalAmountTv, totalUserNumTv);
    }
    // Resolves the failing id to its resource name for the message, so the error reads like
    // "Missing required view with ID: package:id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
