/*
 * Binds MockExamPlaceActivity's title bar and two text fields from its layout. It routes clicks on
 * the back and confirm views to the activity's onClick through debounced listeners. Those two
 * clickable views have no activity field, so this binding keeps them and unbind uses them to
 * remove the listeners. unbind works once and throws on a second call.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class MockExamPlaceActivity_ViewBinding implements Unbinder {
  private MockExamPlaceActivity target;

  private View viewImgBtnBack;

  private View viewExamConfirme;

  @UiThread
  public MockExamPlaceActivity_ViewBinding(MockExamPlaceActivity target) {
    // With only an activity given, the decor view is the search root, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockExamPlaceActivity_ViewBinding(final MockExamPlaceActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBtn_back, "method 'onClick'");
    viewImgBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_confirme, "method 'onClick'");
    viewExamConfirme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MockExamPlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.tvIdCard = null;
    target.tvName = null;

    // Listeners are detached through the stored views before those references are dropped.
    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;
    viewExamConfirme.setOnClickListener(null);
    viewExamConfirme = null;
  }
}
