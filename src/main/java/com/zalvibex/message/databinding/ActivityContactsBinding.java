/*
 * Gives typed access to the views of a layout with a ConstraintLayout root, including two included
 * sub-layouts held as nested bindings and an app-defined LetterIndexView. inflate produces the
 * tree and hands it to bind. bind resolves every id before the private constructor runs, so all
 * fields are set together and none is null.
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

public final class ActivityContactsBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as TextView. An EditText at R.id.et_search would also satisfy the lookup because it
   * is a subclass.
   */
  @NonNull
  public final TextView etSearch;

  /**
   * The view at R.id.index must be a LetterIndexView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LetterIndexView index;

  @NonNull
  public final ImageView ivIndexHeader;

  /**
   * Both this field and layoutTitle hold bindings built from included views rather than the views
   * themselves.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView search;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ActivityContactsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etSearch,
      @NonNull LetterIndexView index, @NonNull ImageView ivIndexHeader,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RecyclerView recycler, @NonNull ImageView search) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.index = index;
    this.ivIndexHeader = ivIndexHeader;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the root's LayoutParams, and the
    // explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. If, say, the recycler is absent but all earlier ids are present,
   * id is left at R.id.recycler and search is never looked up.
   */
  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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
      // The nested binding is created immediately after its view is found.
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

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even though every
      // child was found.
      return new ActivityContactsBinding((ConstraintLayout) rootView, etSearch, index,
          ivIndexHeader, binding_layoutSearch, binding_layoutTitle, recycler, search);
    }
    // Reached only by a break. It turns the int id into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
