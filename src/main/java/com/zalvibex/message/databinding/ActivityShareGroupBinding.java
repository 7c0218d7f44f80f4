/*
 * Binds the share-to-group layout and gives typed access to its commit view, two lists, a selected
 * panel with its count text, and the included search and title layouts. inflate always routes
 * through bind. bind resolves seven children in a fixed order, turns both included views into
 * their own bindings, and creates the instance only after every lookup has succeeded. A missing
 * child ends the method with an exception that names it, so a returned binding never has a null
 * field.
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

public final class ActivityShareGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commit;

  /**
   * Nested binding for the included search layout, built from the view under R.id.layout_search.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A second RecyclerView under its own id, separate from recycler; the two are passed to the
   * constructor in that order.
   */
  @NonNull
  public final RecyclerView recyclerSelected;

  /**
   * An inner ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout selected;

  @NonNull
  public final TextView tvSelectedCount;

  private ActivityShareGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commit,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSelected,
      @NonNull ConstraintLayout selected, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.commit = commit;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.recyclerSelected = recyclerSelected;
    this.selected = selected;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can supply layout params; attaching happens only below,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Wrapped right away; layout_title is looked up only after the search binding exists.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      // Each typed lookup relies on the view under that id being of the declared class; otherwise
      // the assignment throws ClassCastException.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_selected;
      RecyclerView recyclerSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelected == null) {
        break missingId;
      }

      id = R.id.selected;
      ConstraintLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout.
      return new ActivityShareGroupBinding((ConstraintLayout) rootView, commit, binding_layoutSearch,
          binding_layoutTitle, recycler, recyclerSelected, selected, tvSelectedCount);
    }
    // id holds the id of the failed lookup, turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
