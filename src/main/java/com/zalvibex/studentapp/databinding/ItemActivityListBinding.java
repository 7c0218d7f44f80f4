/*
 * Binds item_activity_list, a LinearLayout row with a RoundImageView, texts for name, rule, share
 * and time, and a navActivityType container. bind casts the root once for llLayout, then searches
 * six children in order. The first missing child ends the search and is named in the thrown
 * NullPointerException. The returned binding keeps these references, so callers reach the views
 * through fields instead of repeated lookups.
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

public final class ItemActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout navActivityType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  private ItemActivityListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout navActivityType,
      @NonNull TextView tvName, @NonNull TextView tvRule, @NonNull TextView tvShare,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.llLayout = llLayout;
    this.navActivityType = navActivityType;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null or addView throws; the one-argument
    // inflate avoids this by passing null and false.
    View root = inflater.inflate(R.layout.item_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img is the first lookup, so a row missing both img and tvName reports only img.
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // llLayout is the root, not a child, and is the same object as rootView.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.navActivityType;
      LinearLayout navActivityType = ViewBindings.findChildViewById(rootView, id);
      if (navActivityType == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; both casts must succeed before
      // any field is set.
      return new ItemActivityListBinding((LinearLayout) rootView, img, llLayout, navActivityType,
          tvName, tvRule, tvShare, tvTime);
    }
    // This code is reached only through a break, so id here is always the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
