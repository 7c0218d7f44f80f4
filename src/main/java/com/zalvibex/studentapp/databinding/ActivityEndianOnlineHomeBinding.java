/*
 * Holds typed references to the views of the online home screen: a toolbar, a refreshable tab and
 * pager area, and a list section. inflate builds the tree from
 * R.layout.activity_endian_online_home and passes it to bind. bind finds the twelve child ids in a
 * fixed order and hands them to the private constructor. Fields are final and set once, and a
 * missing id makes bind throw instead of returning a binding with gaps. Some field names differ in
 * form from their XML ids, so errors quote the XML form.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.AutoHeightViewPager;

public final class ActivityEndianOnlineHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameToolbarLeft;

  @NonNull
  public final LinearLayout frameToolbarRight;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llXm;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final AutoHeightViewPager mViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView toolbarLeft;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvXmMore;

  @NonNull
  public final RecyclerView xmRecycler;

  /**
   * Only bind reaches this constructor, and only once all twelve lookups are non-null.
   */
  private ActivityEndianOnlineHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameToolbarLeft, @NonNull LinearLayout frameToolbarRight,
      @NonNull ImageView imgMore, @NonNull ImageView imgSearch, @NonNull LinearLayout llXm,
      @NonNull SmartRefreshLayout mRefresh, @NonNull AutoHeightViewPager mViewPager,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView toolbarLeft,
      @NonNull TextView toolbarTitle, @NonNull TextView tvXmMore, @NonNull RecyclerView xmRecycler) {
    this.rootView = rootView;
    this.frameToolbarLeft = frameToolbarLeft;
    this.frameToolbarRight = frameToolbarRight;
    this.imgMore = imgMore;
    this.imgSearch = imgSearch;
    this.llXm = llXm;
    this.mRefresh = mRefresh;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
    this.tvXmMore = tvXmMore;
    this.xmRecycler = xmRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndianOnlineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndianOnlineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only so the root gets layout
    // params that match that parent.
    View root = inflater.inflate(R.layout.activity_endian_online_home, parent, false);
    if (attachToParent) {
      // The view is added before bind, so if bind throws, the parent keeps a view that has no
      // binding; a true flag with a null parent cannot be attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndianOnlineHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block jumps past the return to the throw, leaving id set to the
    // lookup that failed; the first absent view in this order is the one reported.
    missingId: {
      id = R.id.frame_toolbar_left;
      // findChildViewById returns a generic type that is cast on assignment, so an id that belongs
      // to a view of another class throws ClassCastException instead of returning null.
      FrameLayout frameToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbarLeft == null) {
        break missingId;
      }

      id = R.id.frame_toolbar_right;
      LinearLayout frameToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbarRight == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.llXm;
      LinearLayout llXm = ViewBindings.findChildViewById(rootView, id);
      if (llXm == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      AutoHeightViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      TextView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvXmMore;
      TextView tvXmMore = ViewBindings.findChildViewById(rootView, id);
      if (tvXmMore == null) {
        break missingId;
      }

      id = R.id.xmRecycler;
      RecyclerView xmRecycler = ViewBindings.findChildViewById(rootView, id);
      if (xmRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityEndianOnlineHomeBinding((LinearLayout) rootView, frameToolbarLeft,
          frameToolbarRight, imgMore, imgSearch, llXm, mRefresh, mViewPager, tabLayout, toolbarLeft,
          toolbarTitle, tvXmMore, xmRecycler);
    }
    // The name comes from the XML id, not the field: a missing frameToolbarLeft is reported as
    // "<package>:id/frame_toolbar_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
