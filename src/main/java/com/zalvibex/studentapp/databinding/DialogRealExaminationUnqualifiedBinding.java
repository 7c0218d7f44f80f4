/*
 * Holds the views of the unqualified-result dialog built from
 * `R.layout.dialog_real_examination_unqualified`. `inflate` creates the tree and calls `bind`,
 * which resolves two buttons and two text views under a `LinearLayout` root before constructing
 * the holder. A view missing from the layout makes `bind` throw instead of returning a partial
 * object, so every field is set whenever an instance exists.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

/** 正式考试不合格 */
public final class DialogRealExaminationUnqualifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirme;

  @NonNull
  public final Button btnGoOnExam;

  @NonNull
  public final TextView tvQuestionDescribe;

  @NonNull
  public final TextView tvTitle;

  private DialogRealExaminationUnqualifiedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirme, @NonNull Button btnGoOnExam,
      @NonNull TextView tvQuestionDescribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirme = btnConfirme;
    this.btnGoOnExam = btnGoOnExam;
    this.tvQuestionDescribe = tvQuestionDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealExaminationUnqualifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent the root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealExaminationUnqualifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` only for layout params and attaching by hand afterwards means `bind` always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_real_examination_unqualified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealExaminationUnqualifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the chain; if both buttons are absent,
      // the error names only `btn_confirme`.
      id = R.id.btn_confirme;
      Button btnConfirme = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirme == null) {
        break missingId;
      }

      id = R.id.btn_go_on_exam;
      Button btnGoOnExam = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOnExam == null) {
        break missingId;
      }

      id = R.id.tv_question_describe;
      TextView tvQuestionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast ties this binding to a layout whose top element is a
      // `LinearLayout`.
      return new DialogRealExaminationUnqualifiedBinding((LinearLayout) rootView, btnConfirme,
          btnGoOnExam, tvQuestionDescribe, tvTitle);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
