/*
 * Gives typed access to one item_endian_video_view_records_list row: a RoundImageView and four
 * TextViews, tvDuration, tvTitle, tvValidity and tvXm, under a LinearLayout root. inflate inflates
 * the layout, optionally attaches it, and passes the root to bind. bind resolves the five children
 * in a fixed order and builds a binding with final fields only if every one exists; otherwise it
 * throws with the first missing id.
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

public final class ItemEndianVideoViewRecordsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgCover;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvXm;

  /**
   * Private; only bind creates instances, and only after all five lookups return non-null views.
   */
  private ItemEndianVideoViewRecordsListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgCover, @NonNull TextView tvDuration, @NonNull TextView tvTitle,
      @NonNull TextView tvValidity, @NonNull TextView tvXm) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
    this.tvXm = tvXm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndianVideoViewRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndianVideoViewRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_endian_video_view_records_list, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndianVideoViewRecordsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.imgCover;
      RoundImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // tvXm is the last check; reaching the constructor below means all five children were found.
      id = R.id.tvXm;
      TextView tvXm = ViewBindings.findChildViewById(rootView, id);
      if (tvXm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemEndianVideoViewRecordsListBinding((LinearLayout) rootView, imgCover, tvDuration,
          tvTitle, tvValidity, tvXm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that does not match this binding fails at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
