/*
 * Inflates R.layout.activity_group_member_ and gathers its views into one immutable holder: two
 * text views, a recycler and nested bindings for the included search and title layouts. Both
 * inflate overloads end in bind. bind looks up each required ID under the root in a fixed order
 * and throws on the first one it cannot find, so a returned instance has every field set. The root
 * must be a ConstraintLayout, because bind casts it.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivityGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView deleteAll;

  /**
   * Wraps the included view found at R.id.layout_search, so that layout's own child views are
   * reached through this nested binding and not looked up here.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityGroupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull TextView deleteAll, @NonNull LayoutSearchBinding layoutSearch,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.deleteAll = deleteAll;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into layout params until
    // some caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_group_member_, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.delete_all;
      TextView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups, so its bind has already run if a
      // later required view such as the recycler turns out to be missing.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast happens only after all child lookups pass, so a root of another class throws
      // ClassCastException here and not the missing-view error.
      return new ActivityGroupMemberBinding((ConstraintLayout) rootView, bottom, deleteAll,
          binding_layoutSearch, binding_layoutTitle, recycler);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null. For
    // example, if only R.id.recycler is absent, its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
