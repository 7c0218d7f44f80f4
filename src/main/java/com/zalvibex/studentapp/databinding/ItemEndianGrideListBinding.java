/*
 * Holds the seven child views of one item_endian_gride_list item under a LinearLayout root: a
 * RoundImageView, a nested LinearLayout llPrices and five TextViews. inflate creates the view
 * tree, attaches it if asked, and then calls bind. bind looks the children up one by one in a
 * fixed order and builds the binding only when all of them are present. Because every field is
 * final and non-null, code using a binding can touch any view directly without lookups or null
 * checks.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.RoundImageView;

public final class ItemEndianGrideListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgCover;

  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final TextView tvCurrPrice;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private ItemEndianGrideListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgCover, @NonNull LinearLayout llPrices,
      @NonNull TextView tvCurrPrice, @NonNull TextView tvLikeNum, @NonNull TextView tvLookNum,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.llPrices = llPrices;
    this.tvCurrPrice = tvCurrPrice;
    this.tvLikeNum = tvLikeNum;
    this.tvLookNum = tvLookNum;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndianGrideListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndianGrideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToRoot false the returned view is the
    // item root that bind expects.
    View root = inflater.inflate(R.layout.item_endian_gride_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndianGrideListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.imgCover;
      // The result is cast to com.zalvibex.widget.RoundImageView. The layout must declare that class
      // or a subclass, or this assignment throws ClassCastException.
      RoundImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // llPrices is looked up as a child by id, so it is a separate LinearLayout nested inside the
      // root, not the root itself.
      id = R.id.llPrices;
      LinearLayout llPrices = ViewBindings.findChildViewById(rootView, id);
      if (llPrices == null) {
        break missingId;
      }

      id = R.id.tvCurrPrice;
      TextView tvCurrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPrice == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLookNum;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      // Each lookup reassigns id before its check, so a break carries the id of the view that
      // failed; for example, if tvLikeNum, tvLookNum and tvOriginalPrice are all absent, only
      // tvLikeNum is reported.
      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the root cast still needs the layout root to be a
      // LinearLayout.
      return new ItemEndianGrideListBinding((LinearLayout) rootView, imgCover, llPrices, tvCurrPrice,
          tvLikeNum, tvLookNum, tvOriginalPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
