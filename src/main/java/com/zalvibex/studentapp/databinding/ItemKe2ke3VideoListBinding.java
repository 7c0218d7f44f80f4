/*
 * Binds a small video list row holding a rounded cover image and a name text view. inflate loads
 * the layout and calls bind. bind finds both children by id, cover first, and passes them with the
 * root to the private constructor. Binding throws if either child is absent, so both public fields
 * are non-null on any returned instance.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.RoundImageView;

/**
 * View Binding for {@code item_ke2ke3_video_list.xml} layout.
 */
public final class ItemKe2ke3VideoListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView imgCover;

  public final TextView tvName;

  private ItemKe2ke3VideoListBinding(LinearLayout rootView, RoundImageView imgCover,
      TextView tvName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKe2ke3VideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKe2ke3VideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; attaching only happens in addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ke2ke3_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKe2ke3VideoListBinding bind(@NonNull View rootView) {
    int id;
    // Because imgCover is checked first, a row lacking both children reports imgCover, not tvName.
    missingId: {
      id = R.id.imgCover;
      RoundImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ItemKe2ke3VideoListBinding((LinearLayout) rootView, imgCover, tvName);
    }
    // The missing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
