/*
 * Turns the activity_error_and_save_question layout into a typed object that keeps its
 * LinearLayout root, title bar and the fragment_pager LinearLayout in final fields. inflate
 * creates the view tree and passes the root to bind, which looks up both children by id before
 * calling the private constructor. The lookups run in a fixed order, so if both views were absent
 * the error would name appTitleBar.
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

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityErrorAndSaveQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final LinearLayout fragmentPager;

  private ActivityErrorAndSaveQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull LinearLayout fragmentPager) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.fragmentPager = fragmentPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorAndSaveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorAndSaveQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from
    // parent without adding it; attachToParent then decides the add, and a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_error_and_save_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorAndSaveQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      // The field fragmentPager is filled from the snake_case id fragment_pager; renaming that id
      // in the layout means this lookup breaks out.
      id = R.id.fragment_pager;
      LinearLayout fragmentPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind accepts only a LinearLayout that holds both
      // required ids.
      return new ActivityErrorAndSaveQuestionBinding((LinearLayout) rootView, appTitleBar,
          fragmentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
