/*
 * Binds a price-list item whose LinearLayout root doubles as llGamePrice and holds three text
 * views found by id. inflate creates the view and hands it to bind. bind checks the text view ids
 * in order and throws on the first one missing. The same object is therefore stored twice, as
 * rootView and as llGamePrice.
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

public final class ItemExamRoomBuyPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGamePrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvValidity;

  private ItemExamRoomBuyPriceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGamePrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.llGamePrice = llGamePrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamRoomBuyPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamRoomBuyPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent, when given, only shapes layout
    // params. addView below does the attaching and requires a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_exam_room_buy_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamRoomBuyPriceListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // llGamePrice gets no lookup because the id search covers only the root's children, not the
    // root itself. The cast fails with ClassCastException if the top view is not a LinearLayout.
    missingId: {
      // The root layout itself is llGamePrice.
      LinearLayout llGamePrice = (LinearLayout) rootView;

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      return new ItemExamRoomBuyPriceListBinding((LinearLayout) rootView, llGamePrice,
          tvOriginalPrice, tvPrice, tvValidity);
    }
    // id is set before each lookup, so here it names the first text view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
