/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout. The layout holds
 * two RecyclerViews, a nested ConstraintLayout, a LetterIndexView, and two included sub-layouts
 * kept as their own bindings. inflate creates the tree and passes it to bind. bind checks nine ids
 * in a fixed order and builds the binding only if all of them resolve, so every field is non-null
 * and never reassigned.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;
import com.zalvibex.message.view.LetterIndexView;

public final class ActivityCreateGroupBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a LetterIndexView or a subclass at R.id.index, or bind throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final LetterIndexView index;

  @NonNull
  public final ImageView ivIndexHeader;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * recycler and recyclerSelected are separate RecyclerViews found by separate ids, so each can
   * hold its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSelected;

  /**
   * A ConstraintLayout child of the root, distinct from rootView. bind requires it to be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout selected;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private; bind calls it only once all nine lookups have succeeded.
   */
  private ActivityCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LetterIndexView index, @NonNull ImageView ivIndexHeader,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSelected,
      @NonNull ConstraintLayout selected, @NonNull TextView tvCreateGroup,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.index = index;
    this.ivIndexHeader = ivIndexHeader;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.recyclerSelected = recyclerSelected;
    this.selected = selected;
    this.tvCreateGroup = tvCreateGroup;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams because attachToRoot is false.
    // Attaching is a separate addView call that needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that cannot be found ends the search. For example, with every view present except
   * recycler_selected, id is left at R.id.recycler_selected, and selected, tv_create_group and
   * tv_selected_count are never looked up.
   */
  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.index;
      LetterIndexView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.iv_index_header;
      ImageView ivIndexHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexHeader == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found, before later ids are checked.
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

      id = R.id.recycler_selected;
      RecyclerView recyclerSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelected == null) {
        break missingId;
      }

      id = R.id.selected;
      // Like every typed lookup, the result is cast to the variable's type, so a view of another
      // class at this id throws ClassCastException rather than being reported as missing.
      ConstraintLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tv_create_group;
      TextView tvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here after all
      // nine children were found.
      return new ActivityCreateGroupBinding((ConstraintLayout) rootView, index, ivIndexHeader,
          binding_layoutSearch, binding_layoutTitle, recycler, recyclerSelected, selected,
          tvCreateGroup, tvSelectedCount);
    }
    // Only the break path reaches here. The int id becomes a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
