/*
 * Binds the order details list item layout: an image and three text views under a LinearLayout
 * root. The inflate overloads create the layout and pass its root to bind. bind finds the four
 * children in field order and throws at the first one that is absent, naming its resource id. Only
 * then does it build the binding, whose fields stay fixed.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemMineOrderDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final TextView tvTeachDevicesType;

  @NonNull
  public final TextView tvTeachTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all four lookups returned non-null views.
   */
  private ItemMineOrderDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQuestion, @NonNull TextView tvTeachDevicesType,
      @NonNull TextView tvTeachTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgQuestion = imgQuestion;
    this.tvTeachDevicesType = tvTeachDevicesType;
    this.tvTeachTimer = tvTeachTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemMineOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_order_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderDetailsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A failed lookup breaks to the shared throw with id still set to that view; imgQuestion is
    // checked first, so it is the one reported if it and any later view are both absent.
    missingId: {
      id = R.id.imgQuestion;
      // The result is cast to ImageView, so a view of an unrelated type with this id throws
      // ClassCastException here.
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.tvTeachDevicesType;
      TextView tvTeachDevicesType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachDevicesType == null) {
        break missingId;
      }

      id = R.id.tvTeachTimer;
      TextView tvTeachTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMineOrderDetailsListBinding((LinearLayout) rootView, imgQuestion,
          tvTeachDevicesType, tvTeachTimer, tvTitle);
    }
    // Reached only after a break; resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
