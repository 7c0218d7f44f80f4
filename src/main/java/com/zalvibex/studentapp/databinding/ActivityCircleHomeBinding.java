/*
 * Binds the activity_circle_home layout: inflate builds the tree, bind looks up eight required
 * children, and the constructor stores them with the root. The lookups run in a fixed order and
 * stop at the first missing id, which is then reported in a NullPointerException, so a returned
 * binding has no null field. mRefresh is a SmartRefreshLayout and mRecycler an androidx
 * RecyclerView; the binding only holds them and sets no adapter or listener on either.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public final class ActivityCircleHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCircleCover;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final TextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleUserDesc;

  private ActivityCircleHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCircleCover, @NonNull ImageView imgMore,
      @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout mRefresh,
      @NonNull TextView tvCircleDesc, @NonNull TextView tvCircleName,
      @NonNull TextView tvCircleUserDesc) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCircleCover = imgCircleCover;
    this.imgMore = imgMore;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleName = tvCircleName;
    this.tvCircleUserDesc = tvCircleUserDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that root is the layout's own root, not the parent that
    // LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.activity_circle_home, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Falling out of this block only happens through a break, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCircleCover;
      ImageView imgCircleCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleCover == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      // If the view under this id is not a SmartRefreshLayout, the inferred cast throws
      // ClassCastException rather than breaking out.
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.tvCircleDesc;
      TextView tvCircleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDesc == null) {
        break missingId;
      }

      id = R.id.tvCircleName;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tvCircleUserDesc;
      TextView tvCircleUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleUserDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed.
      return new ActivityCircleHomeBinding((LinearLayout) rootView, imgBack, imgCircleCover, imgMore,
          mRecycler, mRefresh, tvCircleDesc, tvCircleName, tvCircleUserDesc);
    }
    // The message carries the full resource name, such as com.zalvibex.studentapp:id/mRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
