/*
 * Looks up the activity's ViewPager2 and the LinearLayout with id includeNotData and stores them
 * in its viewpager and llNotData fields. unbind nulls both fields and may run only once, since a
 * second call finds target already cleared and throws IllegalStateException.
 */
package com.zalvibex.studentapp.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class ImageViewerActivity_ViewBinding implements Unbinder {
  private ImageViewerActivity target;

  public ImageViewerActivity_ViewBinding(ImageViewerActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewerActivity_ViewBinding(ImageViewerActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImageViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.llNotData = null;
  }
}
