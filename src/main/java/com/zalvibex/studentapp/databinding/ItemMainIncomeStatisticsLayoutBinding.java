/*
 * Binds a statistics list row with a progress bar and three text views. Both inflate overloads
 * funnel into bind. bind looks each child up by id in a fixed order and stops at the first one
 * missing. Once all four are found, it passes them with the LinearLayout root to the private
 * constructor, whose public final fields callers then set.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

/**
 * View Binding for {@code item_main_income_statistics_layout.xml} layout.
 */
public final class ItemMainIncomeStatisticsLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Public so callers can set its progress directly; assigned once in the constructor.
   */
  public final ProgressBar ratioProgressBar;

  public final TextView tvName;

  public final TextView tvPrice;

  public final TextView tvTotalUserNum;

  private ItemMainIncomeStatisticsLayoutBinding(LinearLayout rootView,
      ProgressBar ratioProgressBar, TextView tvName, TextView tvPrice, TextView tvTotalUserNum) {
    this.rootView = rootView;
    this.ratioProgressBar = ratioProgressBar;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTotalUserNum = tvTotalUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainIncomeStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainIncomeStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done below with addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_main_income_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainIncomeStatisticsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every search means a break always leaves the failing id behind. If tvPrice
    // and tvTotalUserNum are both missing, only tvPrice is reported.
    missingId: {
      id = R.id.ratioProgressBar;
      ProgressBar ratioProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ratioProgressBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalUserNum;
      TextView tvTotalUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUserNum == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast fails with ClassCastException for a
      // non-LinearLayout root.
      return new ItemMainIncomeStatisticsLayoutBinding((LinearLayout) rootView, ratioProgressBar,
          tvName, tvPrice, tvTotalUserNum);
    }
    // The failing id becomes a resource name so the thrown message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
