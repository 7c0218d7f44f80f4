/*
 * Binds the layout_baser_tab_viewpage layout, a LinearLayout root holding an AppTitleBar, a
 * SlidingTabLayout and a NoScrollViewPager. The static factories inflate the layout and hand it to
 * bind. bind resolves the title bar, the pager and the tab strip in that order, and constructs the
 * binding only once all three exist. This class only locates the views; it does not connect the
 * tab layout to the pager.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

public final class LayoutBaserTabViewpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private LayoutBaserTabViewpageBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull NoScrollViewPager mViewPager,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaserTabViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaserTabViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_baser_tab_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaserTabViewpageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appTitleBar;
      // findChildViewById searches each child of rootView together with that child's descendants,
      // so these views can sit at any depth inside the root LinearLayout.
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutBaserTabViewpageBinding((LinearLayout) rootView, appTitleBar, mViewPager,
          tabLayout);
    }
    // This line is reached only through a break, so id always holds the ID that failed, never one
    // that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
