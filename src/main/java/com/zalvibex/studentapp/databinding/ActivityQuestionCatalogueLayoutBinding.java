/*
 * Binds the views of the activity_question_catalogue_layout screen: a title bar, a top category
 * area, three LinearLayout rows each paired with a name TextView and a count TextView, a
 * RecyclerView and a SmartRefreshLayout. The root must be a LinearLayout. Both inflate overloads
 * inflate the layout and call bind. bind is the single place where views are resolved, so every
 * binding returned has all thirteen fields set. When the tree lacks one of them, bind throws and
 * names the first missing view in its lookup order.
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
import com.zalvibex.widget.AppTitleBar;

public final class ActivityQuestionCatalogueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  /**
   * layoutCategoryTop is looked up by its own ID, separately from the three rows below, so it is
   * required even if the rows are present.
   */
  @NonNull
  public final LinearLayout layoutCategoryTop;

  @NonNull
  public final LinearLayout llAreaQuestion;

  @NonNull
  public final LinearLayout llErrorQuestion;

  @NonNull
  public final LinearLayout llNewQuestion;

  @NonNull
  public final RecyclerView moreCategory;

  /**
   * Name and count TextViews come in pairs per row (area, error, new); each pair has its own IDs,
   * and nothing here links a pair to its row's LinearLayout beyond the layout file.
   */
  @NonNull
  public final TextView questionCategoryAreaCount;

  @NonNull
  public final TextView questionCategoryAreaName;

  @NonNull
  public final TextView questionCategoryErrorCount;

  @NonNull
  public final TextView questionCategoryErrorName;

  @NonNull
  public final TextView questionCategoryNewCount;

  @NonNull
  public final TextView questionCategoryNewName;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityQuestionCatalogueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull LinearLayout layoutCategoryTop,
      @NonNull LinearLayout llAreaQuestion, @NonNull LinearLayout llErrorQuestion,
      @NonNull LinearLayout llNewQuestion, @NonNull RecyclerView moreCategory,
      @NonNull TextView questionCategoryAreaCount, @NonNull TextView questionCategoryAreaName,
      @NonNull TextView questionCategoryErrorCount, @NonNull TextView questionCategoryErrorName,
      @NonNull TextView questionCategoryNewCount, @NonNull TextView questionCategoryNewName,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.layoutCategoryTop = layoutCategoryTop;
    this.llAreaQuestion = llAreaQuestion;
    this.llErrorQuestion = llErrorQuestion;
    this.llNewQuestion = llNewQuestion;
    this.moreCategory = moreCategory;
    this.questionCategoryAreaCount = questionCategoryAreaCount;
    this.questionCategoryAreaName = questionCategoryAreaName;
    this.questionCategoryErrorCount = questionCategoryErrorCount;
    this.questionCategoryErrorName = questionCategoryErrorName;
    this.questionCategoryNewCount = questionCategoryNewCount;
    this.questionCategoryNewName = questionCategoryNewName;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCatalogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCatalogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root itself; attachToParent
    // true then adds it manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_catalogue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCatalogueLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // id is updated before every lookup, so when a break exits this block it still holds the
    // failing ID; lookups follow field order, so refresh, checked last, is reported only when the
    // other twelve views were all found.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.layoutCategoryTop;
      LinearLayout layoutCategoryTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryTop == null) {
        break missingId;
      }

      id = R.id.llAreaQuestion;
      LinearLayout llAreaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llAreaQuestion == null) {
        break missingId;
      }

      id = R.id.llErrorQuestion;
      LinearLayout llErrorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llErrorQuestion == null) {
        break missingId;
      }

      id = R.id.llNewQuestion;
      LinearLayout llNewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llNewQuestion == null) {
        break missingId;
      }

      id = R.id.moreCategory;
      RecyclerView moreCategory = ViewBindings.findChildViewById(rootView, id);
      if (moreCategory == null) {
        break missingId;
      }

      // The resource IDs here use underscores while the fields are camelCase; the exception
      // message is built from the resource name, so a missing count view appears as
      // question_category_area_count, not as the field name.
      id = R.id.question_category_area_count;
      TextView questionCategoryAreaCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCategoryAreaCount == null) {
        break missingId;
      }

      id = R.id.question_category_area_name;
      TextView questionCategoryAreaName = ViewBindings.findChildViewById(rootView, id);
      if (questionCategoryAreaName == null) {
        break missingId;
      }

      id = R.id.question_category_error_count;
      TextView questionCategoryErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCategoryErrorCount == null) {
        break missingId;
      }

      id = R.id.question_category_error_name;
      TextView questionCategoryErrorName = ViewBindings.findChildViewById(rootView, id);
      if (questionCategoryErrorName == null) {
        break missingId;
      }

      id = R.id.question_category_new_count;
      TextView questionCategoryNewCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCategoryNewCount == null) {
        break missingId;
      }

      id = R.id.question_category_new_name;
      TextView questionCategoryNewName = ViewBindings.findChildViewById(rootView, id);
      if (questionCategoryNewName == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The six count and name TextViews are passed one after another and share a type, so their
      // order must match the constructor exactly or fields silently point at the wrong views.
      return new ActivityQuestionCatalogueLayoutBinding((LinearLayout) rootView, appTitleBar,
          layoutCategoryTop, llAreaQuestion, llErrorQuestion, llNewQuestion, moreCategory,
          questionCategoryAreaCount, questionCategoryAreaName, questionCategoryErrorCount,
          questionCategoryErrorName, questionCategoryNewCount, questionCategoryNewName, refresh);
    }
    // getResourceName maps the last ID tried to its resource name, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
