/*
 * Binds the dialog_vip_game_buy layout, exposing its btnOpenVip button and imgBtnExit image
 * button. inflate, with or without a parent, inflates the layout and delegates to bind, which
 * checks that both children exist before the private constructor runs; a missing one ends in a
 * NullPointerException naming its resource.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class DialogVipGameBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final ImageButton imgBtnExit;

  private DialogVipGameBuyBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpenVip,
      @NonNull ImageButton imgBtnExit) {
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
  public static DialogVipGameBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipGameBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_game_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipGameBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, btnOpenVip then imgBtnExit; if both are absent only btnOpenVip
    // is reported, because the break skips the second lookup.
    missingId: {
      id = R.id.btnOpenVip;
      Button btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.imgBtnExit;
      ImageButton imgBtnExit = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnExit == null) {
        break missingId;
      }

      return new DialogVipGameBuyBinding((LinearLayout) rootView, btnOpenVip, imgBtnExit);
    }
    // getResourceName turns the int id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
