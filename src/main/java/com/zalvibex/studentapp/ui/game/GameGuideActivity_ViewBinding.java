/*
 * Binds GameGuideActivity's imgGameGuide view and forwards its clicks, debounced, to the
 * activity's no-argument onClick. unbind releases the field and the listener.
 */
package com.zalvibex.studentapp.ui.game;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class GameGuideActivity_ViewBinding implements Unbinder {
  private GameGuideActivity target;

  private View imgGameGuideView;

  public GameGuideActivity_ViewBinding(GameGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameGuideActivity_ViewBinding(final GameGuideActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup serves both the field and the click binding. castView then checks that
    // the view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.imgGameGuide, "field 'imgGameGuide' and method 'onClick'");
    target.imgGameGuide = Utils.castView(view, R.id.imgGameGuide, "field 'imgGameGuide'", ImageView.class);
    imgGameGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GameGuideActivity target = this.target;
    // Nulling target first makes any later unbind throw instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGameGuide = null;

    // The listener is removed because it holds the activity, so the view can no longer reach it
    // after unbinding.
    imgGameGuideView.setOnClickListener(null);
    imgGameGuideView = null;
  }
}
