/*
 * Holds typed references to the views of the R.layout.activity_teach_video_palyer layout so
 * callers need not look views up by id. inflate builds the view tree and passes its root to bind.
 * bind finds five required child views and hands them, with the root, to the private constructor.
 * If any child is absent, bind throws a NullPointerException naming that view's resource, so a
 * returned binding has every field set.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.EnhancedQSVideoView;

public final class ActivityTeachVideoPalyerBinding implements ViewBinding {
  /**
   * This is the view bind received, typed as LinearLayout because bind casts it, and it is
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubSection;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final EnhancedQSVideoView videoPlayer;

  private ActivityTeachVideoPalyerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubSection, @NonNull TextView tvBack,
      @NonNull TextView tvChapterName, @NonNull TextView tvSignOut,
      @NonNull EnhancedQSVideoView videoPlayer) {
    this.rootView = rootView;
    this.rvSubSection = rvSubSection;
    this.tvBack = tvBack;
    this.tvChapterName = tvChapterName;
    this.tvSignOut = tvSignOut;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachVideoPalyerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachVideoPalyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent.
    // parent still shapes the root's layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_teach_video_palyer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachVideoPalyerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block when its view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id of the first
      // view that was not found.
      id = R.id.rvSubSection;
      RecyclerView rvSubSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSubSection == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      EnhancedQSVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the view given to bind is not a LinearLayout,
      // even if all five lookups succeeded.
      return new ActivityTeachVideoPalyerBinding((LinearLayout) rootView, rvSubSection, tvBack,
          tvChapterName, tvSignOut, videoPlayer);
    }
    // getResourceName turns the numeric id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
