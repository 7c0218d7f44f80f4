/*
 * Inflates R.layout.activity_message_search and binds three text-related views, a ConstraintLayout
 * Group, a recycler, a divider-like plain view and nested search and title bindings. Each inflate
 * overload hands the root to bind. bind resolves seven IDs in constructor order and throws a
 * NullPointerException naming the first missing one. A returned holder has every field set and a
 * ConstraintLayout root.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivityMessageSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findType;

  /**
   * A ConstraintLayout Group is a helper and not a drawn view. Setting its visibility applies to
   * the views it references in the layout.
   */
  @NonNull
  public final Group findTypeGroup;

  @NonNull
  public final TextView findTypeLabel;

  /**
   * Nested binding for the included layout at R.id.layout_search.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Uses the androidx RecyclerView, unlike ActivityMessageBinding, so the view at R.id.recycler
   * here must be the androidx class.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Held as a plain View, so any view class at R.id.top_line passes its lookup.
   */
  @NonNull
  public final View topLine;

  private ActivityMessageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findType, @NonNull Group findTypeGroup, @NonNull TextView findTypeLabel,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RecyclerView recycler, @NonNull View topLine) {
    this.rootView = rootView;
    this.findType = findType;
    this.findTypeGroup = findTypeGroup;
    this.findTypeLabel = findTypeLabel;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_message_search, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the ID of the first missing view.
    int id;
    // Lookups follow the constructor's order. If both find_type and top_line are absent, only
    // find_type is reported.
    missingId: {
      id = R.id.find_type;
      TextView findType = ViewBindings.findChildViewById(rootView, id);
      if (findType == null) {
        break missingId;
      }

      id = R.id.find_type_group;
      Group findTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (findTypeGroup == null) {
        break missingId;
      }

      id = R.id.find_type_label;
      TextView findTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (findTypeLabel == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The search and title nested bindings are built before recycler and top_line are checked.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      // Resolves to the androidx RecyclerView imported by this file.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root class, once
      // all lookups have passed.
      return new ActivityMessageSearchBinding((ConstraintLayout) rootView, findType, findTypeGroup,
          findTypeLabel, binding_layoutSearch, binding_layoutTitle, recycler, topLine);
    }
    // id still holds the ID that failed, and getResourceName turns it into the full resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
