/*
 * Binds the item_vip_introduce_list layout: a LinearLayout root holding a RecyclerView,
 * rvVipIntroduceChild, and a text view, tvName. The inflate overloads build the view tree and
 * delegate to bind. bind resolves both children in that order and throws if either is absent, so a
 * returned instance never has a null field.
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

import com.zalvibex.studentapp.R;

public final class ItemVipIntroduceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVipIntroduceChild;

  @NonNull
  public final TextView tvName;

  private ItemVipIntroduceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVipIntroduceChild, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvVipIntroduceChild = rvVipIntroduceChild;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipIntroduceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipIntroduceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_introduce_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipIntroduceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvVipIntroduceChild;
      RecyclerView rvVipIntroduceChild = ViewBindings.findChildViewById(rootView, id);
      if (rvVipIntroduceChild == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type would raise
      // ClassCastException here, after both lookups had succeeded.
      return new ItemVipIntroduceListBinding((LinearLayout) rootView, rvVipIntroduceChild, tvName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
