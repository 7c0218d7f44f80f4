/*
 * Binds the real-examination error dialog layout, exposing a Button, an ImageView and four
 * TextViews beneath a LinearLayout root. inflate reads dialog_real_examination_error, attaches the
 * result to the parent only on request, and passes it to bind. bind resolves the six ids one at a
 * time and builds the binding once every view is present; the first absent id is reported by name
 * in a NullPointerException, so no partly filled instance can exist.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class DialogRealExaminationErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirme;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAnswerDescribe;

  @NonNull
  public final TextView tvQuestionDescribe;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTitle;

  private DialogRealExaminationErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirme, @NonNull ImageView img, @NonNull TextView tvAnswerDescribe,
      @NonNull TextView tvQuestionDescribe, @NonNull TextView tvTimeTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirme = btnConfirme;
    this.img = img;
    this.tvAnswerDescribe = tvAnswerDescribe;
    this.tvQuestionDescribe = tvQuestionDescribe;
    this.tvTimeTips = tvTimeTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealExaminationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealExaminationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent, when given, only supplies layout parameters,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_real_examination_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealExaminationErrorBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and lands on the error path with id holding
    // the failed lookup.
    missingId: {
      // The order of these lookups decides which id is named when several are missing:
      // btn_confirme is checked first and tv_title last.
      id = R.id.btn_confirme;
      Button btnConfirme = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirme == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_answer_describe;
      TextView tvAnswerDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDescribe == null) {
        break missingId;
      }

      id = R.id.tv_question_describe;
      TextView tvQuestionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDescribe == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root, matching the type getRoot returns.
      return new DialogRealExaminationErrorBinding((LinearLayout) rootView, btnConfirme, img,
          tvAnswerDescribe, tvQuestionDescribe, tvTimeTips, tvTitle);
    }
    // getResourceName yields the full name, for example com.zalvibex.studentapp:id/tv_time_tips,
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
