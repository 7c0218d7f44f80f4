/*
 * Binds the activity_old_main_layout views to final fields of a binding whose root is a
 * LinearLayout. Inflation always goes through bind, which checks its three required child ids in
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityOldMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private; bind is the only caller and has already checked every view argument for null.
   */
  private ActivityOldMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull BottomNavigationView navView,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.navView = navView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; parent then must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_old_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      // A null here stops the search before top_layout is looked up, and the thrown message names
      // nav_view.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOldMainLayoutBinding((LinearLayout) rootView, appTitleBar, navView,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
