/*
 * Wraps the views of the activity_borwser layout in one object, so callers reach them as typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds the ten required children by id and hands them, with the root, to the
 * private constructor. A caller that already holds an inflated tree can call bind directly. All
 * fields are final and set once, so a binding always describes the tree it was built from.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

/**
 * Each public field holds a child found under the root by the id that matches the field name in
 * snake case, for example wvTask for wv_task.
 */
public final class ActivityBorwserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allToolbar;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout frameToolbarLeft;

  @NonNull
  public final FrameLayout frameToolbarRight;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarLeft;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView wvTask;

  private ActivityBorwserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allToolbar,
      @NonNull Button button, @NonNull FrameLayout flTitle, @NonNull FrameLayout frameToolbarLeft,
      @NonNull FrameLayout frameToolbarRight, @NonNull LinearLayout toolbar,
      @NonNull TextView toolbarLeft, @NonNull TextView toolbarRight, @NonNull TextView toolbarTitle,
      @NonNull WebView wvTask) {
    this.rootView = rootView;
    this.allToolbar = allToolbar;
    this.button = button;
    this.flTitle = flTitle;
    this.frameToolbarLeft = frameToolbarLeft;
    this.frameToolbarRight = frameToolbarRight;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.wvTask = wvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBorwserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the returned root is detached, so the caller must still place
    // getRoot() on screen, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBorwserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent and bind needs the layout's own root; parent is still passed so the root
    // gets layout params from it.
    View root = inflater.inflate(R.layout.activity_borwser, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBorwserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.all_toolbar;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException here instead of reaching the missing-view error.
      LinearLayout allToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allToolbar == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.frame_toolbar_left;
      FrameLayout frameToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbarLeft == null) {
        break missingId;
      }

      id = R.id.frame_toolbar_right;
      FrameLayout frameToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      TextView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_right;
      TextView toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.wv_task;
      WebView wvTask = ViewBindings.findChildViewById(rootView, id);
      if (wvTask == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all ten lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityBorwserBinding((LinearLayout) rootView, allToolbar, button, flTitle,
          frameToolbarLeft, frameToolbarRight, toolbar, toolbarLeft, toolbarRight, toolbarTitle,
          wvTask);
    }
    // getResourceName returns the full package:type/entry form, so a missing wv_task is reported
    // as com.zalvibex.studentapp:id/wv_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
