/*
 * Binds the annotated fields of CircleTrendsListActivity to views in its layout and routes taps on
 * the clear and search icons to its onClick. The two-argument constructor does the work, finding
 * each view by id under source; the one-argument form uses the activity window's decor view.
 * unbind undoes all of it by nulling the fields and removing the two click listeners, and it may
 * be called only once.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public class CircleTrendsListActivity_ViewBinding implements Unbinder {
  private CircleTrendsListActivity target;

  /**
   * Kept so unbind can remove the clear icon's click listener.
   */
  private View view7f0a02d5;

  /**
   * Kept so unbind can remove the search icon's click listener.
   */
  private View view7f0a0306;

  public CircleTrendsListActivity_ViewBinding(CircleTrendsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleTrendsListActivity_ViewBinding(final CircleTrendsListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, naming the quoted
    // field in the message.
    target.mAppTitleBar = Utils.findRequiredViewAsType(source, R.id.appTitleBar, "field 'mAppTitleBar'", AppTitleBar.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onClick'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    view7f0a02d5 = view;
    // The debouncing listener ignores a tap that follows another too closely, then passes the view
    // to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'mImgSearch' and method 'onClick'");
    target.mImgSearch = Utils.castView(view, R.id.imgSearch, "field 'mImgSearch'", ImageView.class);
    view7f0a0306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'mLlSearch'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
    target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleTrendsListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppTitleBar = null;
    target.mEdtSearch = null;
    target.mImgClose = null;
    target.mImgSearch = null;
    target.mLlSearch = null;
    target.mRecycler = null;
    target.mImgNotData = null;
    target.mTvNotDataTips = null;
    target.mLlNotData = null;
    target.mRefresh = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // onClick.
    view7f0a02d5.setOnClickListener(null);
    view7f0a02d5 = null;
    view7f0a0306.setOnClickListener(null);
    view7f0a0306 = null;
  }
}
