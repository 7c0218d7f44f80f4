/*
 * Binds a video list row made of a rounded cover image and four text views. Both inflate paths end
 * in bind. bind resolves the five children by id in a fixed order, stopping at the first miss, and
 * otherwise passes them with the LinearLayout root to the private constructor. Callers then read
 * the public final fields to fill the row.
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
 * View Binding for {@code item_ke2ke3_recommendvideo_list.xml} layout.
 */
public final class ItemKe2ke3RecommendvideoListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the custom RoundImageView, so callers can use its own methods without a cast.
   */
  public final RoundImageView imgCover;

  public final TextView tvDesc;

  public final TextView tvLookNum;

  public final TextView tvName;

  public final TextView tvTimes;

  private ItemKe2ke3RecommendvideoListBinding(LinearLayout rootView, RoundImageView imgCover,
      TextView tvDesc, TextView tvLookNum, TextView tvName, TextView tvTimes) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvDesc = tvDesc;
    this.tvLookNum = tvLookNum;
    this.tvName = tvName;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKe2ke3RecommendvideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKe2ke3RecommendvideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout-param resolution here; it must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.item_ke2ke3_recommendvideo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKe2ke3RecommendvideoListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly the first
    // missing child. If tvLookNum alone is missing, id ends as R.id.tvLookNum.
    missingId: {
      id = R.id.imgCover;
      // The generic lookup result is cast to RoundImageView on assignment. A view with this id of
      // another type throws ClassCastException rather than breaking out.
      RoundImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLookNum;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Runs only after all five children are found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ItemKe2ke3RecommendvideoListBinding((LinearLayout) rootView, imgCover, tvDesc,
          tvLookNum, tvName, tvTimes);
    }
    // Builds the exception text from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
