/*
 * Binds the dialog_vip_theory_buy layout to its two image views, btnOpenVip and imgBtnExit.
 * inflate inflates the layout and passes the root to bind; bind resolves both ids below the root
 * and either constructs the binding or throws, naming the first id it could not find.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class DialogVipTheoryBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not Button, so callers get only ImageView members on this field even
   * though its id name matches the game-buy dialog's Button.
   */
  @NonNull
  public final ImageView btnOpenVip;

  @NonNull
  public final ImageView imgBtnExit;

  private DialogVipTheoryBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnOpenVip,
      @NonNull ImageView imgBtnExit) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.imgBtnExit = imgBtnExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTheoryBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTheoryBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_theory_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTheoryBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnOpenVip;
      ImageView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.imgBtnExit;
      ImageView imgBtnExit = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnExit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast assumes the inflated root is a
      // LinearLayout.
      return new DialogVipTheoryBuyBinding((LinearLayout) rootView, btnOpenVip, imgBtnExit);
    }
    // id still holds the value of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
