/*
 * Binds the imgCover image view and the two text views of the item_select_ke3_video_examplan_list
 * layout under a LinearLayout root. Each inflate overload produces the root and defers to bind,
 * which resolves imgCover, tvExamName and tvLineNum in that order and passes them to the private
 * constructor. The first child not found stops binding with a NullPointerException carrying its
 * resource name.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.RoundImageView;

public final class ItemSelectKe3VideoExamplanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgCover;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvLineNum;

  private ItemSelectKe3VideoExamplanListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgCover, @NonNull TextView tvExamName,
      @NonNull TextView tvLineNum) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvExamName = tvExamName;
    this.tvLineNum = tvLineNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectKe3VideoExamplanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectKe3VideoExamplanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation; attaching waits for addView,
    // which throws when parent is null.
    View root = inflater.inflate(R.layout.item_select_ke3_video_examplan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectKe3VideoExamplanListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; for example, a
    // missing tvExamName leaves id at R.id.tvExamName and skips the tvLineNum lookup.
    missingId: {
      id = R.id.imgCover;
      RoundImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvExamName;
      TextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tvLineNum;
      TextView tvLineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemSelectKe3VideoExamplanListBinding((LinearLayout) rootView, imgCover,
          tvExamName, tvLineNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
