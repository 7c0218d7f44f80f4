/*
 * ButterKnife binding for AnswerSkillDialog. It assigns the tip text, keyword text, image and
 * sound button fields from a source view. Clicks on the sound and continue buttons go through
 * debouncing listeners to the dialog's onClick. unbind clears the fields and both listeners, and
 * it can run only once.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class AnswerSkillDialog_ViewBinding implements Unbinder {
  private AnswerSkillDialog target;

  private View view2131296307;

  private View view2131296436;

  public AnswerSkillDialog_ViewBinding(AnswerSkillDialog target) {
    // With no source given, views are found in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerSkillDialog_ViewBinding(final AnswerSkillDialog target, View source) {
    this.target = target;

    View view;
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tvSkill, "field 'tvSkill'", TextView.class);
    target.tvSkillKey = Utils.findRequiredViewAsType(source, R.id.tvSkillKey, "field 'tvSkillKey'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.skill_image, "field 'imageView'", ImageView.class);
    // The sound button is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.answer_skill_sound_btn, "field 'answer_skill_sound_btn' and method 'onClick'");
    target.answer_skill_sound_btn = Utils.castView(view, R.id.answer_skill_sound_btn, "field 'answer_skill_sound_btn'", LinearLayout.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The continue button is bound only for its click and has no field, so unbind only detaches
    // its listener.
    view = Utils.findRequiredView(source, R.id.continue_answer_btn, "method 'onClick'");
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnswerSkillDialog target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkill = null;
    target.tvSkillKey = null;
    target.imageView = null;
    target.answer_skill_sound_btn = null;

    // Detaches the listeners, which capture the dialog, from the views that keep them.
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
  }
}
