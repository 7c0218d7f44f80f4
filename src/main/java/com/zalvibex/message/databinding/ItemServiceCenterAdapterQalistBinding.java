/*
 * Binds the question-list item layout. inflate loads R.layout.item_service_center_adapter_qalist
 * and passes its root to bind, which resolves the single LinearLayout question_list. bind returns
 * a holder exposing that view and the ConstraintLayout root. If question_list is missing, bind
 * throws a NullPointerException naming that ID and returns no binding.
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

import com.zalvibex.message.R;

public final class ItemServiceCenterAdapterQalistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout questionList;

  private ItemServiceCenterAdapterQalistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout questionList) {
    this.rootView = rootView;
    this.questionList = questionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCenterAdapterQalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCenterAdapterQalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root and not the parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_service_center_adapter_qalist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCenterAdapterQalistBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up ID, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.question_list;
      LinearLayout questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      // Succeeds only when rootView is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemServiceCenterAdapterQalistBinding((ConstraintLayout) rootView, questionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
