/*
 * Gives typed access to the overtime dialog's views. `inflate` builds
 * `R.layout.dialog_real_examination_overtime` and passes its root to `bind`. `bind` finds one
 * button and three text views by id and wraps them, together with the `LinearLayout` root, in an
 * immutable holder. `bind` can also be called directly on a view already inflated from the same
 * layout, and in both paths every public field is non-null once the holder exists.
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

/** 超时 */
public final class DialogRealExaminationOvertimeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by `getRoot()`; `bind` casts the view it receives to
   * `LinearLayout`, so a root of any other type fails with `ClassCastException`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOff;

  @NonNull
  public final TextView tvQuestionDescribe;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTitle;

  private DialogRealExaminationOvertimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOff, @NonNull TextView tvQuestionDescribe, @NonNull TextView tvTimeTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOff = btnOff;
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
  public static DialogRealExaminationOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealExaminationOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false lets `parent` supply layout params without adding the
    // view, and keeps the returned view the layout root rather than the parent; `parent` must be
    // non-null when `attachToParent` is true, or `addView` throws.
    View root = inflater.inflate(R.layout.dialog_real_examination_overtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealExaminationOvertimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // `id` is overwritten before every lookup so that, after a break, it still names the view
      // that was not found.
      id = R.id.btn_off;
      Button btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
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

      return new DialogRealExaminationOvertimeBinding((LinearLayout) rootView, btnOff,
          tvQuestionDescribe, tvTimeTips, tvTitle);
    }
    // Reached only through a break, with `id` holding the first failed lookup; for example, if the
    // button and description exist but the time tips view does not, the message names
    // `tv_time_tips`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
