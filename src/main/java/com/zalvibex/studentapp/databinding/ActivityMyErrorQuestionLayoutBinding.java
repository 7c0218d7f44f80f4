/*
 * Binds the activity_my_error_question_layout views to typed final fields of a binding whose root
 * is cast to LinearLayout. The inflate overloads inflate the layout detached, attach it through
 * addView when asked, and funnel into bind. bind finds the nine required children one after
 * another and either builds the binding or throws a NullPointerException carrying the resource
 * name of the first missing id, so a returned binding never has a null field.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;
import com.zalvibex.widget.UpDownTextView;

public final class ActivityMyErrorQuestionLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object bind received, after the cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final AppCompatCheckBox automaticRemovalCheckbox;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout bottomErrorInfoLayout;

  @NonNull
  public final TextView errorAgainBtn;

  @NonNull
  public final RecyclerView errorRecyclerView;

  @NonNull
  public final UpDownTextView errorTopicNumTv;

  @NonNull
  public final TextView mineCollectionBtn;

  @NonNull
  public final TextView tvNotDataTips;

  private ActivityMyErrorQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull AppCompatCheckBox automaticRemovalCheckbox,
      @NonNull ImageView bannerImage, @NonNull LinearLayout bottomErrorInfoLayout,
      @NonNull TextView errorAgainBtn, @NonNull RecyclerView errorRecyclerView,
      @NonNull UpDownTextView errorTopicNumTv, @NonNull TextView mineCollectionBtn,
      @NonNull TextView tvNotDataTips) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.automaticRemovalCheckbox = automaticRemovalCheckbox;
    this.bannerImage = bannerImage;
    this.bottomErrorInfoLayout = bottomErrorInfoLayout;
    this.errorAgainBtn = errorAgainBtn;
    this.errorRecyclerView = errorRecyclerView;
    this.errorTopicNumTv = errorTopicNumTv;
    this.mineCollectionBtn = mineCollectionBtn;
    this.tvNotDataTips = tvNotDataTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyErrorQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyErrorQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: parent is used for layout params,
    // and the explicit addView below attaches, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_error_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyErrorQuestionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the throw after it with id left at the id
    // being searched, while a full pass returns from inside.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.automatic_removal_checkbox;
      AppCompatCheckBox automaticRemovalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (automaticRemovalCheckbox == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bottom_error_info_layout;
      LinearLayout bottomErrorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomErrorInfoLayout == null) {
        break missingId;
      }

      id = R.id.error_again_btn;
      TextView errorAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorAgainBtn == null) {
        break missingId;
      }

      // Each lookup's result is cast to the declared variable's type, so a view whose id matches
      // but whose class differs fails with ClassCastException here instead of being reported as
      // missing.
      id = R.id.errorRecyclerView;
      RecyclerView errorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (errorRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_topic_num_tv;
      UpDownTextView errorTopicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTopicNumTv == null) {
        break missingId;
      }

      id = R.id.mine_collection_btn;
      TextView mineCollectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineCollectionBtn == null) {
        break missingId;
      }

      id = R.id.tvNotDataTips;
      TextView tvNotDataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDataTips == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two same-typed views such as
      // errorAgainBtn and mineCollectionBtn would compile but bind the wrong widgets.
      return new ActivityMyErrorQuestionLayoutBinding((LinearLayout) rootView, appTitleBar,
          automaticRemovalCheckbox, bannerImage, bottomErrorInfoLayout, errorAgainBtn,
          errorRecyclerView, errorTopicNumTv, mineCollectionBtn, tvNotDataTips);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing banner_image
    // gives a message ending in id/banner_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
