/*
 * Binds the dialog_questionsheet_exambutton_layout layout, whose FrameLayout root holds a text
 * view with id exam_time_tv and one with id hand_paper_btn, and exposes that root under two
 * fields. inflate builds the tree and passes it to bind, which finds both children by id and
 * throws a NullPointerException naming the first one absent.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class DialogQuestionsheetExambuttonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView examTimeTv;

  @NonNull
  public final TextView handPaperBtn;

  /**
   * Holds the same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private DialogQuestionsheetExambuttonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView examTimeTv, @NonNull TextView handPaperBtn,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.examTimeTv = examTimeTv;
    this.handPaperBtn = handPaperBtn;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionsheetExambuttonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionsheetExambuttonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching, if requested, happens next and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_questionsheet_exambutton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionsheetExambuttonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exam_time_tv;
      TextView examTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (examTimeTv == null) {
        break missingId;
      }

      id = R.id.hand_paper_btn;
      TextView handPaperBtn = ViewBindings.findChildViewById(rootView, id);
      if (handPaperBtn == null) {
        break missingId;
      }

      // rootLayout is not looked up by id: the root view itself fills it, so the root must be a
      // FrameLayout or this cast throws ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new DialogQuestionsheetExambuttonLayoutBinding((FrameLayout) rootView, examTimeTv,
          handPaperBtn, rootLayout);
    }
    // id still holds the lookup that failed, either exam_time_tv or hand_paper_btn, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
