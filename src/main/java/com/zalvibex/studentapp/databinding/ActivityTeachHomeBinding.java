/*
 * Plain view binding for activity_teach_home, with no dirty flags or binding pass. inflate builds
 * the layout and hands the new root to bind. bind looks up each required child by ID and returns
 * an immutable holder, or throws with the first missing ID's resource name. The root is kept
 * privately and exposed through getRoot, so the layout's top-level view must be a LinearLayout for
 * bind's cast to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

/**
 * Final, and its only constructor is private, so instances come only from bind.
 */
public final class ActivityTeachHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final ImageView llQuestion;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvA2B2;

  @NonNull
  public final TextView tvTrainType;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final NoScrollViewPager vpSubject;

  /**
   * Reached only from bind after every lookup returned non-null, so each field is non-null once an
   * instance exists.
   */
  private ActivityTeachHomeBinding(@NonNull LinearLayout rootView, @NonNull AppTitleBar appTitleBar,
      @NonNull ImageView llQuestion, @NonNull LinearLayout llSubject,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvA2B2, @NonNull TextView tvTrainType,
      @NonNull TextView tvUserInfo, @NonNull NoScrollViewPager vpSubject) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.llQuestion = llQuestion;
    this.llSubject = llSubject;
    this.tabLayout = tabLayout;
    this.tvA2B2 = tvA2B2;
    this.tvTrainType = tvTrainType;
    this.tvUserInfo = tvUserInfo;
    this.vpSubject = vpSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned tree is detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so inflate returns the layout's own root rather than the
    // parent. bind needs that root to find the children and to cast it.
    View root = inflater.inflate(R.layout.activity_teach_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, despite the
      // @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the error path with id still holding the failed lookup,
    // e.g. a missing tabLayout leaves id as R.id.tabLayout.
    missingId: {
      id = R.id.appTitleBar;
      // The generic result is cast at this assignment, so a view of another class under this ID
      // throws ClassCastException instead of giving null.
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      ImageView llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.llSubject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvA2B2;
      TextView tvA2B2 = ViewBindings.findChildViewById(rootView, id);
      if (tvA2B2 == null) {
        break missingId;
      }

      id = R.id.tvTrainType;
      TextView tvTrainType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainType == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.vpSubject;
      NoScrollViewPager vpSubject = ViewBindings.findChildViewById(rootView, id);
      if (vpSubject == null) {
        break missingId;
      }

      // The cast works only if the layout's top-level view is a LinearLayout.
      return new ActivityTeachHomeBinding((LinearLayout) rootView, appTitleBar, llQuestion,
          llSubject, tabLayout, tvA2B2, tvTrainType, tvUserInfo, vpSubject);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
