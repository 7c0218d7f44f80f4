/*
 * Connects the overtime dialog to its layout: the title, description and seconds views are looked
 * up into the dialog's fields, and close-button clicks go to the dialog's onClick. unbind clears
 * these and the listener; a second unbind throws because target is cleared first.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class RealExaminationOvertimeTipsDialog_ViewBinding implements Unbinder {
  private RealExaminationOvertimeTipsDialog target;

  private View btnOffView;

  public RealExaminationOvertimeTipsDialog_ViewBinding(
      RealExaminationOvertimeTipsDialog target) {
    // Looks up views under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RealExaminationOvertimeTipsDialog_ViewBinding(
      final RealExaminationOvertimeTipsDialog target, View source) {
    this.target = target;

    View view;
    // Lookups throw, naming the field, if a required view is absent or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.tv_question_describe, "field 'tvQuestionDescribe'", TextView.class);
    target.tvTimTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_off, "method 'onClick'");
    btnOffView = view;
    // Debounced, so a quick burst of taps yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealExaminationOvertimeTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvQuestionDescribe = null;
    target.tvTimTips = null;

    btnOffView.setOnClickListener(null);
    btnOffView = null;
  }
}
