/*
 * Binds the share-to-user layout: a fragment container, a LetterIndexView with a header image, a
 * list, and the included search and title layouts. Both inflate methods feed bind. bind looks up
 * six children in a fixed order, wraps both included views in their own bindings, and calls the
 * private constructor only when nothing was missing. When a lookup fails, that view's id is turned
 * into its resource name and thrown in the message, so the first absent view is the one reported.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;
import com.zalvibex.message.view.LetterIndexView;

public final class ActivityShareUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LetterIndexView index;

  @NonNull
  public final ImageView ivIndexHeader;

  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  private ActivityShareUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LetterIndexView index,
      @NonNull ImageView ivIndexHeader, @NonNull LayoutSearchBinding layoutSearch,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.index = index;
    this.ivIndexHeader = ivIndexHeader;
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
  public static ActivityShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so layout params can come from parent; addView then attaches
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_container_view;
      // This is the first check, so a layout missing several views reports this one before the
      // rest.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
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
      // The included search view is wrapped in its binding before the title view is looked up.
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

      // The root of the bound view must be a ConstraintLayout, or this cast throws.
      return new ActivityShareUserBinding((ConstraintLayout) rootView, fragmentContainerView, index,
          ivIndexHeader, binding_layoutSearch, binding_layoutTitle, recycler);
    }
    // Only reached by a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
