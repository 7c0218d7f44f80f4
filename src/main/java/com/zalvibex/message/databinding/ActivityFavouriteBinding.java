/*
 * Gives typed access to the views of a layout rooted in a ConstraintLayout: a TabLayout, a
 * ViewPager2, and two included sub-layouts held as nested bindings. inflate builds the tree and
 * defers to bind, which resolves all four ids before constructing the instance. No code here links
 * the tabs to the pager.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvibex.message.R;

public final class ActivityFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding built from the view at R.id.search, not the view itself. Likewise, title wraps the
   * view at R.id.title.
   */
  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind creates instances.
   */
  private ActivityFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchBinding search, @NonNull TabLayout tabLayout,
      @NonNull LayoutTitleBinding title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.search = search;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found. If search and tab_layout exist but title does not, id is left
   * at R.id.title and view_pager is never looked up.
   */
  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ActivityFavouriteBinding((ConstraintLayout) rootView, binding_search, tabLayout,
          binding_title, viewPager);
    }
    // Reached only through a break. It converts the int id into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
