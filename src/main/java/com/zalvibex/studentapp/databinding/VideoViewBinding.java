/*
 * Binds the video_view layout: a RelativeLayout root whose seventeen named descendants are looked
 * up once and held in public final fields, so callers reach each widget without repeated
 * findViewById calls. Both inflate overloads end in bind, which can also be used on a view that is
 * already inflated. bind either finds every required child and builds the binding through the
 * private constructor, or throws on the first id it cannot find. The binding keeps no other state
 * and only stores the views.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.NonDraggableSeekBar;

public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bufferingContainer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ImageView helpBack;

  @NonNull
  public final TextView helpCurrent;

  @NonNull
  public final TextView helpDefinition;

  @NonNull
  public final ImageView helpFloatClose;

  @NonNull
  public final ImageView helpFloatGoback;

  @NonNull
  public final ImageView helpFullscreen;

  @NonNull
  public final ProgressBar helpProgress;

  @NonNull
  public final NonDraggableSeekBar helpSeekbar;

  @NonNull
  public final ImageView helpStart;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final TextView helpTotal;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final FrameLayout loadingContainer;

  private VideoViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bufferingContainer,
      @NonNull ImageView cover, @NonNull FrameLayout errorContainer, @NonNull ImageView helpBack,
      @NonNull TextView helpCurrent, @NonNull TextView helpDefinition,
      @NonNull ImageView helpFloatClose, @NonNull ImageView helpFloatGoback,
      @NonNull ImageView helpFullscreen, @NonNull ProgressBar helpProgress,
      @NonNull NonDraggableSeekBar helpSeekbar, @NonNull ImageView helpStart,
      @NonNull TextView helpTitle, @NonNull TextView helpTotal, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.bufferingContainer = bufferingContainer;
    this.cover = cover;
    this.errorContainer = errorContainer;
    this.helpBack = helpBack;
    this.helpCurrent = helpCurrent;
    this.helpDefinition = helpDefinition;
    this.helpFloatClose = helpFloatClose;
    this.helpFloatGoback = helpFloatGoback;
    this.helpFullscreen = helpFullscreen;
    this.helpProgress = helpProgress;
    this.helpSeekbar = helpSeekbar;
    this.helpStart = helpStart;
    this.helpTitle = helpTitle;
    this.helpTotal = helpTotal;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding.getRoot to RelativeLayout, the type bind cast the root to, so callers
    // can use it without a cast.
    return rootView;
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no LayoutParams from a container and the
    // result is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from the
    // layout's attributes; attaching is always false here and is done by addView below instead.
    View root = inflater.inflate(R.layout.video_view, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout missing a required child fails here even after the root
    // was already added to parent.
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below; lookups run in the order written, so with help_back
    // absent the first four ids are tried, id ends as R.id.help_back and the message names that
    // id.
    missingId: {
      id = R.id.buffering_container;
      FrameLayout bufferingContainer = ViewBindings.findChildViewById(rootView, id);
      if (bufferingContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.help_back;
      ImageView helpBack = ViewBindings.findChildViewById(rootView, id);
      if (helpBack == null) {
        break missingId;
      }

      id = R.id.help_current;
      TextView helpCurrent = ViewBindings.findChildViewById(rootView, id);
      if (helpCurrent == null) {
        break missingId;
      }

      id = R.id.help_definition;
      TextView helpDefinition = ViewBindings.findChildViewById(rootView, id);
      if (helpDefinition == null) {
        break missingId;
      }

      id = R.id.help_float_close;
      ImageView helpFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (helpFloatClose == null) {
        break missingId;
      }

      id = R.id.help_float_goback;
      ImageView helpFloatGoback = ViewBindings.findChildViewById(rootView, id);
      if (helpFloatGoback == null) {
        break missingId;
      }

      id = R.id.help_fullscreen;
      ImageView helpFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (helpFullscreen == null) {
        break missingId;
      }

      id = R.id.help_progress;
      ProgressBar helpProgress = ViewBindings.findChildViewById(rootView, id);
      if (helpProgress == null) {
        break missingId;
      }

      id = R.id.help_seekbar;
      NonDraggableSeekBar helpSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (helpSeekbar == null) {
        break missingId;
      }

      id = R.id.help_start;
      ImageView helpStart = ViewBindings.findChildViewById(rootView, id);
      if (helpStart == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.help_total;
      TextView helpTotal = ViewBindings.findChildViewById(rootView, id);
      if (helpTotal == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass; a root of another type
      // fails here with ClassCastException rather than the missing-view error.
      return new VideoViewBinding((RelativeLayout) rootView, bufferingContainer, cover,
          errorContainer, helpBack, helpCurrent, helpDefinition, helpFloatClose, helpFloatGoback,
          helpFullscreen, helpProgress, helpSeekbar, helpStart, helpTitle, helpTotal, layoutBottom,
          layoutTop, loadingContainer);
    }
    // For an id in this package the message reads like "Missing required view with ID:
    // com.zalvibex.studentapp:id/cover".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the full resource name of the id
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
