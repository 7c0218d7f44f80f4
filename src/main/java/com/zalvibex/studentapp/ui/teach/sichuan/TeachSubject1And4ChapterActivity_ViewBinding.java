/*
 * Looks up the four views of TeachSubject1And4ChapterActivity by id in a source view and stores
 * them in its fields; unbind sets them back to null. A missing or wrongly typed view makes
 * construction fail, and a second call to unbind throws IllegalStateException.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class TeachSubject1And4ChapterActivity_ViewBinding implements Unbinder {
  private TeachSubject1And4ChapterActivity target;

  public TeachSubject1And4ChapterActivity_ViewBinding(TeachSubject1And4ChapterActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first, as it does
    // in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public TeachSubject1And4ChapterActivity_ViewBinding(TeachSubject1And4ChapterActivity target,
      View source) {
    this.target = target;

    target.appTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'appTitleBar'", AppTitleBar.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tvChapterTitle, "field 'tvChapterTitle'", TextView.class);
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rvChapter, "field 'rvChapter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeachSubject1And4ChapterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitleBar = null;
    target.tvSubject = null;
    target.tvChapterTitle = null;
    target.rvChapter = null;
  }
}
