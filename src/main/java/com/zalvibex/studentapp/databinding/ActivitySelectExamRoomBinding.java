/*
 * Binds the exam room selection layout, whose FrameLayout root holds an area row, its name text, a
 * back control and a RecyclerView. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the four child views in a fixed order and constructs the
 * binding only when all of them are found. Callers read the public fields directly, and getRoot
 * supplies the view to set as content.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ActivitySelectExamRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RecyclerView mExamRoomRecycler;

  @NonNull
  public final RelativeLayout reBack;

  @NonNull
  public final TextView tvAreaName;

  private ActivitySelectExamRoomBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llArea, @NonNull RecyclerView mExamRoomRecycler,
      @NonNull RelativeLayout reBack, @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.llArea = llArea;
    this.mExamRoomRecycler = mExamRoomRecycler;
    this.reBack = reBack;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectExamRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectExamRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout root itself; the parent
    // still lets the inflater derive layout params.
    View root = inflater.inflate(R.layout.activity_select_exam_room, parent, false);
    if (attachToParent) {
      // This throws if parent is null, so a caller asking for attachment must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectExamRoomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so that after a break the code below knows which
    // view was missing.
    missingId: {
      id = R.id.llArea;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.mExamRoomRecycler;
      RecyclerView mExamRoomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mExamRoomRecycler == null) {
        break missingId;
      }

      id = R.id.reBack;
      RelativeLayout reBack = ViewBindings.findChildViewById(rootView, id);
      if (reBack == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      // The cast to FrameLayout matches the private field type; a layout with a different root
      // element fails here with ClassCastException.
      return new ActivitySelectExamRoomBinding((FrameLayout) rootView, llArea, mExamRoomRecycler,
          reBack, tvAreaName);
    }
    // Turns the failing numeric id into its readable resource name before throwing; when only the
    // back control is missing, the message ends in id/reBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
