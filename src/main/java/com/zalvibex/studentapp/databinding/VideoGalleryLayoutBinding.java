/*
 * Gives typed access to the video_gallery_layout resource, whose only looked-up view is the
 * fresh_content_title TextView under a ConstraintLayout root. inflate builds the tree, and bind
 * either wraps it or throws NullPointerException naming fresh_content_title when that view is
 * absent.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class VideoGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freshContentTitle;

  private VideoGalleryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freshContentTitle) {
    this.rootView = rootView;
    this.freshContentTitle = freshContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; attaching happens in the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.video_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGalleryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the only path to the exception is fresh_content_title being absent
    // below rootView.
    missingId: {
      id = R.id.fresh_content_title;
      TextView freshContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (freshContentTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new VideoGalleryLayoutBinding((ConstraintLayout) rootView, freshContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
