/*
 * Holds references to the views of fragment_life: a recycler, a SmartRefreshLayout, five
 * LinearLayout entries named nav and a location text view, under a LinearLayout root. inflate
 * inflates without attaching, adds the root to parent only when asked, then calls bind. bind
 * checks the eight ids in a fixed order and throws a NullPointerException naming the first one
 * absent. Every field is final and set once, so callers can hold the binding for the life of the
 * view tree.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public final class FragmentLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final LinearLayout navCircle;

  @NonNull
  public final LinearLayout navEnDianOnLine;

  @NonNull
  public final LinearLayout navPhoneRecharge;

  @NonNull
  public final LinearLayout navSksj;

  @NonNull
  public final LinearLayout navVehicleScrapping;

  @NonNull
  public final TextView tvLocate;

  private FragmentLifeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecycler,
      @NonNull SmartRefreshLayout mRefresh, @NonNull LinearLayout navCircle,
      @NonNull LinearLayout navEnDianOnLine, @NonNull LinearLayout navPhoneRecharge,
      @NonNull LinearLayout navSksj, @NonNull LinearLayout navVehicleScrapping,
      @NonNull TextView tvLocate) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
    this.navCircle = navCircle;
    this.navEnDianOnLine = navEnDianOnLine;
    this.navPhoneRecharge = navPhoneRecharge;
    this.navSksj = navSksj;
    this.navVehicleScrapping = navVehicleScrapping;
    this.tvLocate = tvLocate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from mRecycler to tvLocate; if navSksj and tvLocate were both missing, only
    // navSksj is reported, because the block exits at its check with id still R.id.navSksj.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.navCircle;
      // The five nav lookups are typed as LinearLayout; a view of another type under one of these
      // ids fails with ClassCastException rather than the missing-view error.
      LinearLayout navCircle = ViewBindings.findChildViewById(rootView, id);
      if (navCircle == null) {
        break missingId;
      }

      id = R.id.navEnDianOnLine;
      LinearLayout navEnDianOnLine = ViewBindings.findChildViewById(rootView, id);
      if (navEnDianOnLine == null) {
        break missingId;
      }

      id = R.id.navPhoneRecharge;
      LinearLayout navPhoneRecharge = ViewBindings.findChildViewById(rootView, id);
      if (navPhoneRecharge == null) {
        break missingId;
      }

      id = R.id.navSksj;
      LinearLayout navSksj = ViewBindings.findChildViewById(rootView, id);
      if (navSksj == null) {
        break missingId;
      }

      id = R.id.navVehicleScrapping;
      LinearLayout navVehicleScrapping = ViewBindings.findChildViewById(rootView, id);
      if (navVehicleScrapping == null) {
        break missingId;
      }

      id = R.id.tvLocate;
      TextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentLifeBinding((LinearLayout) rootView, mRecycler, mRefresh, navCircle,
          navEnDianOnLine, navPhoneRecharge, navSksj, navVehicleScrapping, tvLocate);
    }
    // getResourceName renders the failed id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
