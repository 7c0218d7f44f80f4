/*
 * Binds the layout_ke2_vidoe_recycler_header layout, a LinearLayout root containing a Banner, the
 * LinearLayout flTeach and the FrameLayout flTerminal. Instances come from inflate, which inflates
 * and optionally attaches before calling bind, or from bind on an existing view. bind resolves
 * banner, flTeach and flTerminal in that order and throws naming the first missing ID.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.to.aboomy.pager2banner.Banner;

public final class LayoutKe2VidoeRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * flTeach is a LinearLayout, although its prefix matches flTerminal, which is a FrameLayout; the
   * field type follows the view class, not the name.
   */
  @NonNull
  public final LinearLayout flTeach;

  @NonNull
  public final FrameLayout flTerminal;

  private LayoutKe2VidoeRecyclerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout flTeach, @NonNull FrameLayout flTerminal) {
    this.rootView = rootView;
    this.banner = banner;
    this.flTeach = flTeach;
    this.flTerminal = flTerminal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKe2VidoeRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKe2VidoeRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ke2_vidoe_recycler_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKe2VidoeRecyclerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flTeach;
      // Declaring LinearLayout fixes the type findChildViewById returns, so if this ID belonged to
      // a different view class the assignment would throw ClassCastException.
      LinearLayout flTeach = ViewBindings.findChildViewById(rootView, id);
      if (flTeach == null) {
        break missingId;
      }

      id = R.id.flTerminal;
      FrameLayout flTerminal = ViewBindings.findChildViewById(rootView, id);
      if (flTerminal == null) {
        break missingId;
      }

      // flTeach and the root are both LinearLayouts, so only their argument positions keep them
      // from being swapped in the constructor.
      return new LayoutKe2VidoeRecyclerHeaderBinding((LinearLayout) rootView, banner, flTeach,
          flTerminal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
