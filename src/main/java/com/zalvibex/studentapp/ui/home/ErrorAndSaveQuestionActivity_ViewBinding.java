/*
 * Sets the activity's appTitleBar field by looking up R.id.appTitleBar, starting from the window's
 * decor view unless another root is given. The lookup fails if the view is missing. unbind sets
 * the field to null.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class ErrorAndSaveQuestionActivity_ViewBinding implements Unbinder {
  private ErrorAndSaveQuestionActivity target;

  public ErrorAndSaveQuestionActivity_ViewBinding(ErrorAndSaveQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrorAndSaveQuestionActivity_ViewBinding(ErrorAndSaveQuestionActivity target,
      View source) {
    this.target = target;

    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
  }

  @Override
  public void unbind() {
    ErrorAndSaveQuestionActivity target = this.target;
    // A second unbind call throws here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitleBar = null;
  }
}
