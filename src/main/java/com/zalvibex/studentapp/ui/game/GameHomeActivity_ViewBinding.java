/*
 * Connects GameHomeActivity's fields and click handler to its layout views. The constructor looks
 * up each view by id, stores the three field views on the activity, and gives each of the six
 * clickable views a debouncing listener that forwards to the activity's onClick. The clickable
 * views are also kept here so that unbind can detach their listeners, and unbind may run only
 * once.
 */
package com.zalvibex.studentapp.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class GameHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private GameHomeActivity target;

  /**
   * Kept only so that unbind can remove the listeners; llSwitchExamRoom is both a bound field and
   * a click source.
   */
  private View llSwitchExamRoomView;
  private View reBackView;
  private View imgLightSimulationView;
  private View imgExamPreviewView;
  private View imgProjectPracticeView;
  private View imgFreeDrivingView;

  public GameHomeActivity_ViewBinding(GameHomeActivity target) {
    // Binds against the window's decor view, so the content view must be set first, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public GameHomeActivity_ViewBinding(final GameHomeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout; the quoted text names the
    // field or method in that error message.
    target.tvExamRoomName = Utils.findRequiredViewAsType(source, R.id.tvExamRoomName, "field 'tvExamRoomName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSwitchExamRoom, "field 'llSwitchExamRoom' and method 'onClick'");
    target.llSwitchExamRoom = Utils.castView(view, R.id.llSwitchExamRoom, "field 'llSwitchExamRoom'", LinearLayout.class);
    llSwitchExamRoomView = view;
    // The debouncing listener filters rapid repeat clicks before passing the clicked view on to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reBack, "method 'onClick'");
    reBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLightSimulation, "method 'onClick'");
    imgLightSimulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgExamPreview, "method 'onClick'");
    imgExamPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgProjectPractice, "method 'onClick'");
    imgProjectPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFreeDriving, "method 'onClick'");
    imgFreeDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameHomeActivity target = this.target;
    // A second unbind throws instead of failing later on the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamRoomName = null;
    target.llSwitchExamRoom = null;
    target.tvDesc = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    llSwitchExamRoomView.setOnClickListener(null);
    llSwitchExamRoomView = null;
    reBackView.setOnClickListener(null);
    reBackView = null;
    imgLightSimulationView.setOnClickListener(null);
    imgLightSimulationView = null;
    imgExamPreviewView.setOnClickListener(null);
    imgExamPreviewView = null;
    imgProjectPracticeView.setOnClickListener(null);
    imgProjectPracticeView = null;
    imgFreeDrivingView.setOnClickListener(null);
    imgFreeDrivingView = null;
  }
}
