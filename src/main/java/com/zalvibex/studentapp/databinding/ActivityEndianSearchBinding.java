/*
 * Holds typed references to the views of the search screen: a title bar, a search-record list with
 * a delete-all label, and a refreshable result list. inflate builds the tree from
 * R.layout.activity_endian_search, and bind checks the seven child ids in order before calling the
 * private constructor. Callers holding an existing tree can use bind alone. No binding is returned
 * unless every view is found.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityEndianSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final FrameLayout flSearchContent;

  @NonNull
  public final LinearLayout llSearchRecords;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mSearchContentRecycler;

  @NonNull
  public final RecyclerView mSearchRecordsRecycler;

  @NonNull
  public final TextView tvAllDelete;

  /**
   * bind is the only caller, and it has already checked each argument for null.
   */
  private ActivityEndianSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull FrameLayout flSearchContent,
      @NonNull LinearLayout llSearchRecords, @NonNull SmartRefreshLayout mRefresh,
      @NonNull RecyclerView mSearchContentRecycler, @NonNull RecyclerView mSearchRecordsRecycler,
      @NonNull TextView tvAllDelete) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.flSearchContent = flSearchContent;
    this.llSearchRecords = llSearchRecords;
    this.mRefresh = mRefresh;
    this.mSearchContentRecycler = mSearchContentRecycler;
    this.mSearchRecordsRecycler = mSearchRecordsRecycler;
    this.tvAllDelete = tvAllDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndianSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are ignored, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndianSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies matching layout params, and the next
    // step adds the view itself.
    View root = inflater.inflate(R.layout.activity_endian_search, parent, false);
    if (attachToParent) {
      // The view joins the parent before bind checks it, so a missing id throws after the add.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndianSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still naming that view; the later lookups
    // in the block are skipped.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.flSearchContent;
      FrameLayout flSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContent == null) {
        break missingId;
      }

      id = R.id.llSearchRecords;
      LinearLayout llSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRecords == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mSearchContentRecycler;
      RecyclerView mSearchContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mSearchContentRecycler == null) {
        break missingId;
      }

      id = R.id.mSearchRecordsRecycler;
      RecyclerView mSearchRecordsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mSearchRecordsRecycler == null) {
        break missingId;
      }

      id = R.id.tvAllDelete;
      TextView tvAllDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDelete == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityEndianSearchBinding((LinearLayout) rootView, appTitleBar, flSearchContent,
          llSearchRecords, mRefresh, mSearchContentRecycler, mSearchRecordsRecycler, tvAllDelete);
    }
    // Resolves the int id to a readable name, for example "<package>:id/tvAllDelete" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
