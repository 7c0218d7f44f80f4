/*
 * Connects the two annotated fields of MyProgressActivity to their views, looked up in the
 * window's decor view unless a source view is given. It clears them again on unbind. A second
 * unbind throws, because target is nulled the first time.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class MyProgressActivity_ViewBinding implements Unbinder {
  private MyProgressActivity target;

  @UiThread
  public MyProgressActivity_ViewBinding(MyProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProgressActivity_ViewBinding(MyProgressActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.usernikename = Utils.findRequiredViewAsType(source, R.id.usernikename, "field 'usernikename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.usernikename = null;
  }
}
