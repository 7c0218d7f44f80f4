/*
 * Connects the hand-in dialog to its layout: the title and description views are looked up into
 * the dialog's fields. Both buttons get listeners that pass the clicked view to the dialog's
 * single onClick, which tells them apart by id. unbind clears the fields and both listeners, and
 * it may run only once.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class RealExaminationHandInThePapersTipsDialog_ViewBinding implements Unbinder {
  private RealExaminationHandInThePapersTipsDialog target;

  private View btnConfirmeView;

  private View btnGoOnExamView;

  public RealExaminationHandInThePapersTipsDialog_ViewBinding(
      RealExaminationHandInThePapersTipsDialog target) {
    // Searches for views under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RealExaminationHandInThePapersTipsDialog_ViewBinding(
      final RealExaminationHandInThePapersTipsDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the view is absent or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.tv_question_describe, "field 'tvQuestionDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirme, "method 'onClick'");
    btnConfirmeView = view;
    // Debouncing drops repeated taps in a quick burst, so one press yields one listener call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_on_exam, "method 'onClick'");
    btnGoOnExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealExaminationHandInThePapersTipsDialog target = this.target;
    // Nulling target before clearing anything makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvQuestionDescribe = null;

    btnConfirmeView.setOnClickListener(null);
    btnConfirmeView = null;
    btnGoOnExamView.setOnClickListener(null);
    btnGoOnExamView = null;
  }
}
