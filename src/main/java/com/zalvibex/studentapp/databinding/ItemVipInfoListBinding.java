/*
 * Holds the views of the item_vip_info_list layout, a LinearLayout root with one button and three
 * text views, as final fields so callers reach them directly. Both inflate overloads end in bind,
 * which is also the entry point for a view inflated elsewhere. bind looks each child up once and
 * hands the results to the private constructor. Fields are set only in that constructor, so an
 * instance always refers to the exact views of the hierarchy it was built from.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemVipInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvpPopupValidity;

  private ItemVipInfoListBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpenVip,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvTime,
      @NonNull TextView tvpPopupValidity) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTime = tvTime;
    this.tvpPopupValidity = tvpPopupValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can give the root layout params suited to that
    // container. Attaching is left to the next lines, which need a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipInfoListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID before searching, so after a break id names the first missing view.
    // A layout lacking tvTime reports that ID even though btnOpenVip and tvOriginalPrice were
    // found.
    missingId: {
      id = R.id.btnOpenVip;
      Button btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvpPopupValidity;
      TextView tvpPopupValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvpPopupValidity == null) {
        break missingId;
      }

      return new ItemVipInfoListBinding((LinearLayout) rootView, btnOpenVip, tvOriginalPrice,
          tvTime, tvpPopupValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
