/*
 * Holds the views of R.layout.activity_icon_shorthand_layout, a LinearLayout with an AppTitleBar
 * and a RecyclerView, as final fields. inflate produces the view tree and hands its root to bind,
 * which finds both children by id and throws naming the first one missing.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityIconShorthandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final RecyclerView iconshorthandRecyclerview;

  private ActivityIconShorthandLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull RecyclerView iconshorthandRecyclerview) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.iconshorthandRecyclerview = iconshorthandRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconShorthandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconShorthandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the inflated root rather than parent.
    // Attachment is a separate addView that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_icon_shorthand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconShorthandLayoutBinding bind(@NonNull View rootView) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityIconShorthandLayoutBinding((LinearLayout) rootView, appTitleBar,
          iconshorthandRecyclerview);
    }
    // With appTitleBar found and the RecyclerView missing, id is R.id.iconshorthand_recyclerview
    // here and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
