/*
 * Gives typed access to the views of one layout whose root is a ConstraintLayout. Two of its
 * children are included sub-layouts, and each is held as its own binding rather than as a bare
 * view. An instance comes either from inflate, which builds the view tree and passes it to bind,
 * or from calling bind on a tree that already exists. bind looks up every required id and calls
 * the private constructor only when all of them are found, so a returned instance holds no null
 * view.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivityAddFriendAndGroupBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is kept private and exposed only through getRoot, which returns
   * the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view found at R.id.layout_search, not that view itself.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView scanArrow;

  @NonNull
  public final ImageView scanIcon;

  /**
   * Layer is a constraint-layout helper rather than an ordinary content view. It is still looked
   * up by id, so bind fails if the layout does not contain it.
   */
  @NonNull
  public final Layer scanLayer;

  @NonNull
  public final TextView scanT1;

  @NonNull
  public final TextView scanT2;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvQrcode;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityAddFriendAndGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RecyclerView recycler, @NonNull ImageView scanArrow, @NonNull ImageView scanIcon,
      @NonNull Layer scanLayer, @NonNull TextView scanT1, @NonNull TextView scanT2,
      @NonNull TextView tvNothing, @NonNull TextView tvQrcode) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.scanArrow = scanArrow;
    this.scanIcon = scanIcon;
    this.scanLayer = scanLayer;
    this.scanT1 = scanT1;
    this.scanT2 = scanT2;
    this.tvNothing = tvNothing;
    this.tvQrcode = tvQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for, so the root's layout_
   * attributes are not applied and the tree is not attached.
   */
  @NonNull
  public static ActivityAddFriendAndGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendAndGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the root's layout_ attributes are
    // turned into LayoutParams for that parent. Attaching then happens by hand with addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_friend_and_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, and the method stops at the first one not found. For
   * example, if both included layouts and the recycler are present but scan_arrow is not, id still
   * holds R.id.scan_arrow when the block is left, and no later id is looked up.
   */
  @NonNull
  public static ActivityAddFriendAndGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later id is checked.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      // The generic lookup result is cast to the variable's type. A view with this id but an
      // unrelated class therefore fails here with ClassCastException, not with the missing-view
      // message.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scan_arrow;
      ImageView scanArrow = ViewBindings.findChildViewById(rootView, id);
      if (scanArrow == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.scan_layer;
      Layer scanLayer = ViewBindings.findChildViewById(rootView, id);
      if (scanLayer == null) {
        break missingId;
      }

      id = R.id.scan_t1;
      TextView scanT1 = ViewBindings.findChildViewById(rootView, id);
      if (scanT1 == null) {
        break missingId;
      }

      id = R.id.scan_t2;
      TextView scanT2 = ViewBindings.findChildViewById(rootView, id);
      if (scanT2 == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvNothing == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException, even after every id has been found.
      return new ActivityAddFriendAndGroupBinding((ConstraintLayout) rootView, binding_layoutSearch,
          binding_layoutTitle, recycler, scanArrow, scanIcon, scanLayer, scanT1, scanT2, tvNothing,
          tvQrcode);
    }
    // This line is reached only by a break, because the success path returns inside the block.
    // getResourceName turns the stored int into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
