/*
 * Implements ButterKnife's Unbinder for BrowserActivity. The constructor looks each view up by id,
 * checks its type and stores it in the activity's fields. It then attaches one debouncing listener
 * to each view named in CLICK_IDS, forwarding taps to target.onClick. unbind clears those fields
 * and listeners and can succeed only once. Both constructors are marked for the UI thread.
 */
package com.zalvibex.studentapp.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

/**
 * Binds BrowserActivity's views by id and routes taps on the toolbar buttons, the retry tip, the
 * activity button and the VIP choices to onClick. unbind undoes both.
 */
public class BrowserActivity_ViewBinding implements Unbinder {
  /**
   * Lists the ids whose taps go to onClick. clickViews holds the view found for each id at the
   * same index, so unbind detaches exactly these listeners.
   */
  private static final int[] CLICK_IDS = {R.id.frame_toolbar_left, R.id.frame_toolbar_right, R.id.tvNotDataTips,
      R.id.button, R.id.tvOpenVip, R.id.flTwoVip, R.id.llOneVip};

  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private BrowserActivity target;

  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target) {
    // The one-argument form searches the whole window through its decor view, so it must run after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or its view has another type. The
    // description string names the field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_task, "field 'mWebView'", WebView.class);
    target.frameToolbarLeft = Utils.findRequiredViewAsType(source, R.id.frame_toolbar_left, "field 'frameToolbarLeft' and method 'onClick'", FrameLayout.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", TextView.class);
    target.frameToolbarRight = Utils.findRequiredViewAsType(source, R.id.frame_toolbar_right, "field 'frameToolbarRight' and method 'onClick'", FrameLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.allToolbar = Utils.findRequiredViewAsType(source, R.id.all_toolbar, "field 'allToolbar'", LinearLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
    target.tvNotDatTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'tvNotDatTips' and method 'onClick'", TextView.class);
    // The field llNotData is bound to the includeNotData id, so that view must be a LinearLayout.
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button' and method 'onClick'", Button.class);
    target.tvOpenVip = Utils.findRequiredViewAsType(source, R.id.tvOpenVip, "field 'tvOpenVip' and method 'onClick'", TextView.class);
    target.tvVipOneMoney = Utils.findRequiredViewAsType(source, R.id.tvVipOneMoney, "field 'tvVipOneMoney'", TextView.class);
    target.llOpenVip = Utils.findRequiredViewAsType(source, R.id.llOpenVip, "field 'llOpenVip'", LinearLayout.class);
    target.tvOneValidity = Utils.findRequiredViewAsType(source, R.id.tvOneValidity, "field 'tvOneValidity'", TextView.class);
    target.tvVipTwoMoney = Utils.findRequiredViewAsType(source, R.id.tvVipTwoMoney, "field 'tvVipTwoMoney'", TextView.class);
    target.tvTwoValidity = Utils.findRequiredViewAsType(source, R.id.tvTwoValidity, "field 'tvTwoValidity'", TextView.class);
    target.tvMemberPolicy = Utils.findRequiredViewAsType(source, R.id.tvMemberPolicy, "field 'tvMemberPolicy'", TextView.class);
    target.flTwoVip = Utils.findRequiredViewAsType(source, R.id.flTwoVip, "field 'flTwoVip' and method 'onClick'", FrameLayout.class);
    target.llOneVip = Utils.findRequiredViewAsType(source, R.id.llOneVip, "field 'llOneVip' and method 'onClick'", LinearLayout.class);

    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens one pay dialog.
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // All seven click ids also have fields above, so these lookups return the same views already
      // stored in the activity.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // onClick receives the tapped view, so it must tell the seven sources apart by id.
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    target.mWebView = null;
    target.frameToolbarLeft = null;
    target.toolbarLeft = null;
    target.frameToolbarRight = null;
    target.toolbarRight = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.allToolbar = null;
    target.flTitle = null;
    target.imgNotData = null;
    target.tvNotDatTips = null;
    target.llNotData = null;
    target.button = null;
    target.tvOpenVip = null;
    target.tvVipOneMoney = null;
    target.llOpenVip = null;
    target.tvOneValidity = null;
    target.tvVipTwoMoney = null;
    target.tvTwoValidity = null;
    target.tvMemberPolicy = null;
    target.flTwoVip = null;
    target.llOneVip = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, and no view
    // keeps forwarding taps to it.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
