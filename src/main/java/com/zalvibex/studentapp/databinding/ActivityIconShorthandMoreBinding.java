/*
 * Holds the views of R.layout.activity_icon_shorthand_more, whose root is a ConstraintLayout
 * holding an AppTitleBar and a RecyclerView, as final fields. The inflate overloads inflate that
 * layout and pass the root to bind, which resolves both children by id in order and throws on the
 * first one absent.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityIconShorthandMoreBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final RecyclerView iconshorthandRecyclerview;

  private ActivityIconShorthandMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull RecyclerView iconshorthandRecyclerview) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.iconshorthandRecyclerview = iconshorthandRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconShorthandMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconShorthandMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated ConstraintLayout itself, not parent.
    // When attachToParent is set, the addView below does the attaching, and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_icon_shorthand_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconShorthandMoreBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.iconshorthand_recyclerview;
      RecyclerView iconshorthandRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (iconshorthandRecyclerview == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityIconShorthandMoreBinding((ConstraintLayout) rootView, appTitleBar,
          iconshorthandRecyclerview);
    }
    // Only reached via break, when id is the child that was not found. For example, it is
    // R.id.appTitleBar when the title bar is absent, and the RecyclerView is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
