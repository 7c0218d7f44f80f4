/*
 * Holds the root LinearLayout of dialog_bottom_useranswer_layout together with its single
 * HorizontalGridView child. Both inflate overloads end in bind. bind finds the grid by id and
 * throws a NullPointerException naming userAnswerView if it is absent; otherwise it builds the
 * binding.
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
import com.zalvibex.widget.HorizontalGridView;

public final class DialogBottomUseranswerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalGridView userAnswerView;

  private DialogBottomUseranswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalGridView userAnswerView) {
    this.rootView = rootView;
    this.userAnswerView = userAnswerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomUseranswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomUseranswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only lends layout params. The addView below does
    // the attaching, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_bottom_useranswer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomUseranswerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.userAnswerView;
      HorizontalGridView userAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerView == null) {
        break missingId;
      }

      // Reached only once the grid is found. The root cast then throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new DialogBottomUseranswerLayoutBinding((LinearLayout) rootView, userAnswerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
