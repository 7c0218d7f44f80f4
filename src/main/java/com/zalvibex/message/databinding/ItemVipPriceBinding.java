/*
 * Binds the VIP price item layout to its two TextView children, plan and plan_save, under a
 * ConstraintLayout root. inflate loads R.layout.item_vip_price and passes the root to bind. bind
 * checks plan first and plan_save second, and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ItemVipPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView plan;

  @NonNull
  public final TextView planSave;

  private ItemVipPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView plan,
      @NonNull TextView planSave) {
    this.rootView = rootView;
    this.plan = plan;
    this.planSave = planSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view handed to bind is this layout's root even when a parent
    // is given; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up ID, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.plan;
      TextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.plan_save;
      // Reached only once plan was found, so a missing plan_save is reported on its own. If both
      // are absent, the message names plan.
      TextView planSave = ViewBindings.findChildViewById(rootView, id);
      if (planSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemVipPriceBinding((ConstraintLayout) rootView, plan, planSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
