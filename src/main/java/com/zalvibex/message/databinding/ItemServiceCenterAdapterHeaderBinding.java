/*
 * Wraps the header item of the service list: a Material TabLayout and a LinearLayout holding the
 * question list, reached as fields. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the question list, then the tabs, and throws on the first one missing. A
 * built binding keeps those same view objects.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalvibex.message.R;

/**
 * Binding for R.layout.item_service_center_adapter_header, the question tabs and their list.
 */
public final class ItemServiceCenterAdapterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container whose children are the question rows.
   */
  @NonNull
  public final LinearLayout questionList;

  @NonNull
  public final TabLayout tabLayout;

  private ItemServiceCenterAdapterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout questionList, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.questionList = questionList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCenterAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCenterAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; attaching is done separately below only when
    // requested.
    View root = inflater.inflate(R.layout.item_service_center_adapter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCenterAdapterHeaderBinding bind(@NonNull View rootView) {
    // The first id not found under rootView ends the search and is named in the exception.
    int id;
    missingId: {
      id = R.id.question_list;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when both views exist. When both are missing, question_list is the id named,
      // because it is looked up first.
      return new ItemServiceCenterAdapterHeaderBinding((ConstraintLayout) rootView, questionList,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
