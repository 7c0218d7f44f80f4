/*
 * Gives typed access to the views of a screen rooted in a LinearLayout: a title bar, a search
 * field with its icon, and a RecyclerView inside a SmartRefreshLayout. inflate creates the view
 * tree and hands the root to bind. bind fetches the five children one after another and stops at
 * the first one that cannot be found. The resulting object keeps these references for the life of
 * the view tree and holds no other state.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivitySelectKe3VideoExamplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * The refresh container from the SmartRefreshLayout library; bind requires it under R.id.refresh
   * in the same way as the plain widgets.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivitySelectKe3VideoExamplanBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull EditText edtSearch, @NonNull ImageView imgSearch,
      @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.mRecycler = mRecycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectKe3VideoExamplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a container, so the root's own layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectKe3VideoExamplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the call returns the layout root; the optional parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_ke3_video_examplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectKe3VideoExamplanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with a single
    // break, instead of nesting an if for every view.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The ImageView with this id must sit inside the root's subtree, because findChildViewById
      // searches the root's children and never matches the root view itself.
      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when every local is non-null, which keeps the @NonNull contract on the public
      // fields.
      return new ActivitySelectKe3VideoExamplanBinding((LinearLayout) rootView, appTitleBar,
          edtSearch, imgSearch, mRecycler, refresh);
    }
    // The NullPointerException carries the resource name; when only the search icon is absent, the
    // message ends in id/imgSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
