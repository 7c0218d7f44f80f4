/*
 * Binds TeachSubSectionActivity's views to its fields and routes clicks on the back and sign-out
 * views to its onClick; unbind undoes both. The constructor looks up each id in the given source
 * view and fails if a view is missing or has the wrong type.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.EnhancedQSVideoView;

public class TeachSubSectionActivity_ViewBinding implements Unbinder {
  private TeachSubSectionActivity target;

  private View tvBackView;

  private View tvSignOutView;

  public TeachSubSectionActivity_ViewBinding(TeachSubSectionActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TeachSubSectionActivity_ViewBinding(final TeachSubSectionActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.rvSubSection = Utils.findRequiredViewAsType(source, R.id.rvSubSection, "field 'rvSubSection'", RecyclerView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoView'", EnhancedQSVideoView.class);
    // The sign-out view has no field in the activity; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSignOut, "method 'onClick'");
    tvSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeachSubSectionActivity target = this.target;
    // Bindings can be cleared once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvChapterName = null;
    target.rvSubSection = null;
    target.mVideoView = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSignOutView.setOnClickListener(null);
    tvSignOutView = null;
  }
}
