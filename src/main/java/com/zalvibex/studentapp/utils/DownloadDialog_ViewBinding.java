/*
 * Connects DownloadDialog's progress bar, progress text and cancel button to views found in the
 * dialog's window, and sends cancel-button clicks to the dialog's onClick. Each view is required,
 * so a missing one makes construction throw. unbind detaches everything, and it can do so only
 * once.
 */
package com.zalvibex.studentapp.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class DownloadDialog_ViewBinding implements Unbinder {
  private DownloadDialog target;

  /**
   * The cancel button is kept so unbind can remove its click listener.
   */
  private View view7f0a00db;

  public DownloadDialog_ViewBinding(DownloadDialog target) {
    // The dialog window's decor view is the root that every view lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadDialog_ViewBinding(final DownloadDialog target, View source) {
    this.target = target;

    View view;
    target.mypbUpdate = Utils.findRequiredViewAsType(source, R.id.mypb_update, "field 'mypbUpdate'", ProgressBar.class);
    target.tvUpdateProgress = Utils.findRequiredViewAsType(source, R.id.tv_update_progress, "field 'tvUpdateProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    view7f0a00db = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so one tap
    // cancels once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownloadDialog target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mypbUpdate = null;
    target.tvUpdateProgress = null;

    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
  }
}
