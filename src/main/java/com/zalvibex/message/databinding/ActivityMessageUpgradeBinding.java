/*
 * Wraps the activity_message_upgrade layout in an object whose public final fields point at six of
 * its parts: a guideline, a scroll view, the title include, a RecyclerView, an inner
 * ConstraintLayout and a TextView. inflate creates the view tree and hands its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind checks the ids one at a time and
 * stops at the first one that is absent, so a layout that matches only partly never yields an
 * instance.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivityMessageUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, a helper that other views are positioned against and that is not
   * drawn itself.
   */
  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * An inner ConstraintLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout upgrade;

  @NonNull
  public final TextView vip;

  private ActivityMessageUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomLine, @NonNull NestedScrollView content,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout upgrade, @NonNull TextView vip) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.upgrade = upgrade;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root are not applied and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false in every case; when attachToParent is true
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found view is handed to LayoutTitleBinding.bind, so layoutTitle exposes the included
      // layout through its own binding instead of a bare View.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.upgrade;
      ConstraintLayout upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      return new ActivityMessageUpgradeBinding((ConstraintLayout) rootView, bottomLine, content,
          binding_layoutTitle, recycler, upgrade, vip);
    }
    // getResourceName gives the full name, e.g. "com.zalvibex.message:id/vip" when the vip lookup was
    // the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
