/*
 * Connects Ke3VideoDetailsActivity to its layout through ButterKnife. The constructor finds each
 * required view in the source tree and assigns it to a field on the activity. It attaches
 * debounced click listeners that all forward to the activity's onClick. Five of those clickable
 * views are also kept in this binding so that unbind can later remove their listeners. unbind
 * reverses this work exactly once: it clears the activity's view fields and the listeners, and
 * throws if it is called again.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

import org.song.videoplayer.DemoQSVideoView;

public class Ke3VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private Ke3VideoDetailsActivity target;

  /**
   * Each of these five fields holds a view that was given a click listener. Two of them (tvBack
   * and llBuyVideo) have no field on the activity, so this binding must keep them for unbind to
   * reach their listeners.
   */
  private View viewNotDataTips;

  private View viewExamMoney;

  private View viewSignLine;

  private View viewBack;

  private View viewBuyVideo;

  @UiThread
  public Ke3VideoDetailsActivity_ViewBinding(Ke3VideoDetailsActivity target) {
    // Binding an activity searches from its window's decor view, so the content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ke3VideoDetailsActivity_ViewBinding(final Ke3VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Every findRequired lookup throws IllegalStateException when the id is absent from source.
    // The AsType and castView forms also throw when the view is not of the given class. A layout
    // change that drops or retypes any of these views therefore fails here at bind time, not later
    // with a null field.
    target.demoVideoView = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'demoVideoView'", DemoQSVideoView.class);
    // Clickable views are fetched untyped first so that the same instance can be cast into the
    // activity field, remembered in this binding and given a listener.
    view = Utils.findRequiredView(source, R.id.tvNotDataTips, "field 'tvNotDatTips' and method 'onClick'");
    target.tvNotDatTips = Utils.castView(view, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
    viewNotDataTips = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled on the main thread. doClick passes the clicked view to the activity, whose
    // onClick tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tvVideoName, "field 'tvVideoName'", TextView.class);
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tvExamName, "field 'tvExamName'", TextView.class);
    target.tvLineNum = Utils.findRequiredViewAsType(source, R.id.tvLineNum, "field 'tvLineNum'", TextView.class);
    target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tvViewNum, "field 'tvViewNum'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.llPopupVideo = Utils.findRequiredViewAsType(source, R.id.llPopupVideo, "field 'llPopupVideo'", LinearLayout.class);
    target.llPriceDesc = Utils.findRequiredViewAsType(source, R.id.llPriceDesc, "field 'llPriceDesc'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
    // The field llNotData is bound from the includeNotData id, not from an id matching its own
    // name.
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.tvSingleLineMoney = Utils.findRequiredViewAsType(source, R.id.tvSingleLineMoney, "field 'tvSingleLineMoney'", TextView.class);
    target.tvSingleLineOriginalMoney = Utils.findRequiredViewAsType(source, R.id.tvSingleLineOriginalMoney, "field 'tvSingleLineOriginalMoney'", TextView.class);
    target.tvExamMoney = Utils.findRequiredViewAsType(source, R.id.tvExamMoney, "field 'tvExamMoney'", TextView.class);
    target.tvOriginalMoneyExamDesc = Utils.findRequiredViewAsType(source, R.id.tvOriginalMoneyExamDesc, "field 'tvOriginalMoneyExamDesc'", TextView.class);
    target.tvExamOriginalMoney = Utils.findRequiredViewAsType(source, R.id.tvExamOriginalMoney, "field 'tvExamOriginalMoney'", TextView.class);
    target.llPriceSwitch = Utils.findRequiredViewAsType(source, R.id.llPriceSwitch, "field 'llPriceSwitch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llExamMoney, "field 'llExamMoney' and method 'onClick'");
    target.llExamMoney = Utils.castView(view, R.id.llExamMoney, "field 'llExamMoney'", LinearLayout.class);
    viewExamMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSignLine, "field 'llSignLine' and method 'onClick'");
    target.llSignLine = Utils.castView(view, R.id.llSignLine, "field 'llSignLine'", LinearLayout.class);
    viewSignLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoneyExamDesc = Utils.findRequiredViewAsType(source, R.id.tvMoneyExamDesc, "field 'tvMoneyExamDesc'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidity'", TextView.class);
    target.tvExamDesc = Utils.findRequiredViewAsType(source, R.id.tvExamDesc, "field 'tvExamDesc'", TextView.class);
    target.tvSingLineDesc = Utils.findRequiredViewAsType(source, R.id.tvSingLineDesc, "field 'tvSingLineDesc'", TextView.class);
    target.flCsjView = Utils.findRequiredViewAsType(source, R.id.flCsjView, "field 'flCsjView'", FrameLayout.class);
    target.nestScrollview = Utils.findRequiredViewAsType(source, R.id.nestScrollview, "field 'nestScrollview'", NestedScrollView.class);
    // tvBack and llBuyVideo are needed only for their clicks, so nothing is assigned on the
    // activity for them.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBuyVideo, "method 'onClick'");
    viewBuyVideo = view;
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
    Ke3VideoDetailsActivity target = this.target;
    // Copying target into a local and nulling the field first makes a repeated unbind throw
    // instead of touching the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so none of them is reachable through
    // the activity after unbind.
    target.demoVideoView = null;
    target.tvNotDatTips = null;
    target.tvVideoName = null;
    target.tvExamName = null;
    target.tvLineNum = null;
    target.tvViewNum = null;
    target.tvEndTime = null;
    target.llPrice = null;
    target.llPopupVideo = null;
    target.llPriceDesc = null;
    target.mRecycler = null;
    target.imgNotData = null;
    target.llNotData = null;
    target.tvSingleLineMoney = null;
    target.tvSingleLineOriginalMoney = null;
    target.tvExamMoney = null;
    target.tvOriginalMoneyExamDesc = null;
    target.tvExamOriginalMoney = null;
    target.llPriceSwitch = null;
    target.llExamMoney = null;
    target.llSignLine = null;
    target.tvMoneyExamDesc = null;
    target.tvValidity = null;
    target.tvExamDesc = null;
    target.tvSingLineDesc = null;
    target.flCsjView = null;
    target.nestScrollview = null;

    // Listeners are removed through the views kept in this binding, which covers the two clickable
    // views that never had an activity field. Each field is then nulled.
    viewNotDataTips.setOnClickListener(null);
    viewNotDataTips = null;
    viewExamMoney.setOnClickListener(null);
    viewExamMoney = null;
    viewSignLine.setOnClickListener(null);
    viewSignLine = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBuyVideo.setOnClickListener(null);
    viewBuyVideo = null;
  }
}
