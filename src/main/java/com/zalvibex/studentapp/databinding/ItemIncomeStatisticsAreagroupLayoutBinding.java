/*
 * Wraps the views of one list-row layout. Either inflate call loads the layout and hands its root
 * to bind. bind looks up six required child views by id and passes them, with the LinearLayout
 * root, to the private constructor. The public final fields are set once there and never
 * reassigned. A missing child makes bind throw instead of returning, so a returned instance never
 * has a null field.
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
 * View Binding for {@code item_income_statistics_areagroup_layout.xml} layout.
 */
public final class ItemIncomeStatisticsAreagroupLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the root's type to LinearLayout
   * for callers.
   */
  private final LinearLayout rootView;

  public final ImageView lImageView;

  public final ProgressBar ratioProgressBar;

  public final TextView ratioTv;

  public final TextView titleTv;

  public final TextView totalAmountTv;

  public final TextView totalUserNumTv;

  private ItemIncomeStatisticsAreagroupLayoutBinding(LinearLayout rootView,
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
  public static ItemIncomeStatisticsAreagroupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeStatisticsAreagroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // left to the addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_income_statistics_areagroup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeStatisticsAreagroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id holds the first missing view
    // in lookup order. For example, if only ratioTv is absent, the first two lookups pass and id
    // ends as R.id.ratioTv.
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

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemIncomeStatisticsAreagroupLayoutBinding((LinearLayout) rootView, lImageView,
          ratioProgressBar, ratioTv, titleTv, totalAmountTv, totalUserNumTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
