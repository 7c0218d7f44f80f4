/*
 * Binds the root LinearLayout of fragment_mine_ke2_ke3_video together with its SlidingTabLayout
 * and NoScrollViewPager children. Both inflate forms end in bind, which looks up the two children
 * by id and builds the binding only when both are found. Otherwise it throws with the missing
 * view's resource name.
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

public final class FragmentMineKe2Ke3VideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager vpFragment;

  private FragmentMineKe2Ke3VideoBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull NoScrollViewPager vpFragment) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineKe2Ke3VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the view is inflated detached and
   * then added with parent.addView.
   */
  @NonNull
  public static FragmentMineKe2Ke3VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_ke2_ke3_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineKe2Ke3VideoBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found
    int id;
    // Each step sets id before searching, so breaking out leaves id naming the view that failed.
    // If tabLayout is missing, vpFragment is never looked up.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpFragment;
      NoScrollViewPager vpFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpFragment == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for this cast.
      return new FragmentMineKe2Ke3VideoBinding((LinearLayout) rootView, tabLayout, vpFragment);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, when only the pager is absent, the name ends in id/vpFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
