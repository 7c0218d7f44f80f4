/*
 * Binds the include_search layout: an EditText and two ImageViews are found by id, and the root
 * LinearLayout is stored as both rootView and llSearch. inflate loads the layout without attaching
 * it during inflation, then calls bind on the result. bind checks the three lookups in the order
 * edtSearch, imgClose, imgSearch, and the first one that fails is reported in the exception. Only
 * when all three succeed is the root cast and the binding built.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llSearch;

  private IncludeSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imgClose, @NonNull ImageView imgSearch, @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; a caller must add it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // needs to search from.
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If edtSearch is missing, id stays R.id.edtSearch and the later ids are never looked up.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      // The root is cast without an id lookup; a root that is not a LinearLayout throws
      // ClassCastException here, after the three children were found.
      LinearLayout llSearch = (LinearLayout) rootView;

      // The first and last arguments are the same root view, filling both rootView and llSearch.
      return new IncludeSearchBinding((LinearLayout) rootView, edtSearch, imgClose, imgSearch,
          llSearch);
    }
    // Builds the message from the resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
