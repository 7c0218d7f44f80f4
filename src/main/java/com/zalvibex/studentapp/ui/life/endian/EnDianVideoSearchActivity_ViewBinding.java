/*
 * Connects EnDianVideoSearchActivity's annotated fields to the views with matching ids, and sends
 * clicks on the search icon, close icon and delete-all text to its onClick. The one-argument
 * constructor looks the views up under the activity window's decor view. unbind clears the fields
 * and listeners and can run only once.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;

public class EnDianVideoSearchActivity_ViewBinding implements Unbinder {
  private EnDianVideoSearchActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their click listeners.
   */
  private View searchImageView;

  private View closeImageView;

  private View allDeleteView;

  public EnDianVideoSearchActivity_ViewBinding(EnDianVideoSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnDianVideoSearchActivity_ViewBinding(final EnDianVideoSearchActivity target,
      View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mEdtSearch'", EditText.class);
    // The description string names the field and method in the error ButterKnife raises when this
    // required view is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.imgSearch, "field 'mImgSearch' and method 'onClick'");
    target.mImgSearch = Utils.castView(view, R.id.imgSearch, "field 'mImgSearch'", ImageView.class);
    searchImageView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllDelete, "field 'mTvAllDelete' and method 'onClick'");
    target.mTvAllDelete = Utils.castView(view, R.id.tvAllDelete, "field 'mTvAllDelete'", TextView.class);
    allDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearchRecordsRecycler = Utils.findRequiredViewAsType(source, R.id.mSearchRecordsRecycler, "field 'mSearchRecordsRecycler'", RecyclerView.class);
    target.mLlSearchRecords = Utils.findRequiredViewAsType(source, R.id.llSearchRecords, "field 'mLlSearchRecords'", LinearLayout.class);
    target.mSearchContentRecycler = Utils.findRequiredViewAsType(source, R.id.mSearchContentRecycler, "field 'mSearchContentRecycler'", RecyclerView.class);
    target.mImgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'mImgNotData'", ImageView.class);
    target.mTvNotDataTips = Utils.findRequiredViewAsType(source, R.id.tvNotDataTips, "field 'mTvNotDataTips'", TextView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
    target.mLlSearchContent = Utils.findRequiredViewAsType(source, R.id.flSearchContent, "field 'mLlSearchContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EnDianVideoSearchActivity target = this.target;
    // target is checked and cleared first, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the activity's references to its layout.
    target.mRefresh = null;
    target.mEdtSearch = null;
    target.mImgSearch = null;
    target.imgClose = null;
    target.mTvAllDelete = null;
    target.mSearchRecordsRecycler = null;
    target.mLlSearchRecords = null;
    target.mSearchContentRecycler = null;
    target.mImgNotData = null;
    target.mTvNotDataTips = null;
    target.mLlNotData = null;
    target.mLlSearchContent = null;

    // Removing the listeners drops their references to the activity.
    searchImageView.setOnClickListener(null);
    searchImageView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
    allDeleteView.setOnClickListener(null);
    allDeleteView = null;
  }
}
