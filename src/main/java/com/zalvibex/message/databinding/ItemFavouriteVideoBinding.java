/*
 * Gives typed access to the views of the favourite video item layout: file tips, a snapshot image
 * and the user name. The inflate overloads build the tree and forward its root to bind. bind finds
 * each view beneath the root and throws NullPointerException naming the first id not found;
 * otherwise it wraps the root and the three views in a new binding. The views are held in final
 * fields, set once by the private constructor.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

/**
 * Binding for R.layout.item_favourite_video, a favourite video with its sender and time.
 */
public final class ItemFavouriteVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileTips;

  /**
   * Still image held as an ImageFilterView. bind assigns the lookup result to this type, so the
   * view carrying this id must be one.
   */
  @NonNull
  public final ImageFilterView snapshot;

  @NonNull
  public final TextView userName;

  private ItemFavouriteVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileTips,
      @NonNull ImageFilterView snapshot, @NonNull TextView userName) {
    this.rootView = rootView;
    this.fileTips = fileTips;
    this.snapshot = snapshot;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the inflated
    // layout root rather than the parent, and bind receives the view it expects. The root is
    // attached afterwards with addView.
    View root = inflater.inflate(R.layout.item_favourite_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteVideoBinding bind(@NonNull View rootView) {
    // The first id not found under rootView ends the search and is named in the exception.
    int id;
    missingId: {
      id = R.id.file_tips;
      TextView fileTips = ViewBindings.findChildViewById(rootView, id);
      if (fileTips == null) {
        break missingId;
      }

      id = R.id.snapshot;
      ImageFilterView snapshot = ViewBindings.findChildViewById(rootView, id);
      if (snapshot == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemFavouriteVideoBinding((ConstraintLayout) rootView, fileTips, snapshot,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
