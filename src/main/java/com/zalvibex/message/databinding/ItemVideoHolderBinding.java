/*
 * Binds the video-holder item layout, whose only required child is a DemoQSVideoView with ID
 * demo_video. inflate loads R.layout.item_video_holder and hands its root to bind. bind either
 * wraps the root and the player in a new holder or throws a NullPointerException naming demo_video
 * when it is absent.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

import org.song.videoplayer.DemoQSVideoView;

public final class ItemVideoHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DemoQSVideoView demoVideo;

  private ItemVideoHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DemoQSVideoView demoVideo) {
    this.rootView = rootView;
    this.demoVideo = demoVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHolderBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up ID, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.demo_video;
      // The result type is fixed by this assignment. A view with this ID that is not a
      // DemoQSVideoView fails with ClassCastException here instead of yielding null.
      DemoQSVideoView demoVideo = ViewBindings.findChildViewById(rootView, id);
      if (demoVideo == null) {
        break missingId;
      }

      return new ItemVideoHolderBinding((ConstraintLayout) rootView, demoVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
