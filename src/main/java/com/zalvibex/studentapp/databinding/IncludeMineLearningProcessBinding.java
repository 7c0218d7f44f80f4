/*
 * Binds the include_mine_learning_process layout to typed fields: the root LinearLayout, an
 * ImageView, four RadioButtons, a RadioGroup and an AutoHeightViewPager. inflate loads the layout
 * without attaching it during inflation, then hands the root to bind. bind resolves the seven
 * children by id in declaration order and builds the binding only when all are present. Since
 * every field is final and filled once, callers can use any field without a null check.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.AutoHeightViewPager;

public final class IncludeMineLearningProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVipMarrowQuestion;

  @NonNull
  public final RadioButton tabSubject1;

  @NonNull
  public final RadioButton tabSubject2;

  @NonNull
  public final RadioButton tabSubject3;

  @NonNull
  public final RadioButton tabSubject4;

  @NonNull
  public final RadioGroup tabsRg;

  /**
   * Declared with the app's own AutoHeightViewPager type, so the lookup in bind yields that type
   * directly.
   */
  @NonNull
  public final AutoHeightViewPager vpMineLearning;

  private IncludeMineLearningProcessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVipMarrowQuestion, @NonNull RadioButton tabSubject1,
      @NonNull RadioButton tabSubject2, @NonNull RadioButton tabSubject3,
      @NonNull RadioButton tabSubject4, @NonNull RadioGroup tabsRg,
      @NonNull AutoHeightViewPager vpMineLearning) {
    this.rootView = rootView;
    this.imgVipMarrowQuestion = imgVipMarrowQuestion;
    this.tabSubject1 = tabSubject1;
    this.tabSubject2 = tabSubject2;
    this.tabSubject3 = tabSubject3;
    this.tabSubject4 = tabSubject4;
    this.tabsRg = tabsRg;
    this.vpMineLearning = vpMineLearning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineLearningProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false; the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineLearningProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.include_mine_learning_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineLearningProcessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, so when several ids are absent, the exception names the first
    // one in this sequence.
    missingId: {
      id = R.id.imgVipMarrowQuestion;
      ImageView imgVipMarrowQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMarrowQuestion == null) {
        break missingId;
      }

      id = R.id.tabSubject1;
      RadioButton tabSubject1 = ViewBindings.findChildViewById(rootView, id);
      if (tabSubject1 == null) {
        break missingId;
      }

      id = R.id.tabSubject2;
      RadioButton tabSubject2 = ViewBindings.findChildViewById(rootView, id);
      if (tabSubject2 == null) {
        break missingId;
      }

      id = R.id.tabSubject3;
      RadioButton tabSubject3 = ViewBindings.findChildViewById(rootView, id);
      if (tabSubject3 == null) {
        break missingId;
      }

      id = R.id.tabSubject4;
      RadioButton tabSubject4 = ViewBindings.findChildViewById(rootView, id);
      if (tabSubject4 == null) {
        break missingId;
      }

      // The resource id is tabs_rg while the field is tabsRg; a change to one name does not follow
      // from the other.
      id = R.id.tabs_rg;
      RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.vpMineLearning;
      AutoHeightViewPager vpMineLearning = ViewBindings.findChildViewById(rootView, id);
      if (vpMineLearning == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a LinearLayout at the top of the layout
      // even after all children are found.
      return new IncludeMineLearningProcessBinding((LinearLayout) rootView, imgVipMarrowQuestion,
          tabSubject1, tabSubject2, tabSubject3, tabSubject4, tabsRg, vpMineLearning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
