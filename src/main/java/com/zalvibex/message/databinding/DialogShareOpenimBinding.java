/*
 * Binds dialog_share_openim: a ConstraintLayout root, two ConstraintLayout Layer helpers, two
 * ImageViews, two label TextViews and a cancel TextView, all held in public final fields. inflate
 * inflates the layout and hands the root to bind. bind looks up the seven IDs in order and
 * constructs the binding only when none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class DialogShareOpenimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layer is a ConstraintLayout helper that groups referenced views so they can be transformed
   * together. It is itself a view with an ID, so bind finds it like any other child.
   */
  @NonNull
  public final Layer layerWeixin;

  @NonNull
  public final Layer layerWeixinCircle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView weixin;

  @NonNull
  public final ImageView weixinCircle;

  @NonNull
  public final TextView weixinCircleLabel;

  @NonNull
  public final TextView weixinLabel;

  private DialogShareOpenimBinding(@NonNull ConstraintLayout rootView,
      @NonNull Layer layerWeixin, @NonNull Layer layerWeixinCircle, @NonNull TextView tvCancel,
      @NonNull ImageView weixin, @NonNull ImageView weixinCircle,
      @NonNull TextView weixinCircleLabel, @NonNull TextView weixinLabel) {
    this.rootView = rootView;
    this.layerWeixin = layerWeixin;
    this.layerWeixinCircle = layerWeixinCircle;
    this.tvCancel = tvCancel;
    this.weixin = weixin;
    this.weixinCircle = weixinCircle;
    this.weixinCircleLabel = weixinCircleLabel;
    this.weixinLabel = weixinLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareOpenimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent false keeps the returned root detached even when parent is given. parent then
   * only shapes the layout parameters.
   */
  @NonNull
  public static DialogShareOpenimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_openim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run layer_weixin, layer_weixin_circle, tvCancel, weixin, weixin_circle,
   * weixin_circle_label, weixin_label. If weixin_circle is missing, the first four pass, id is
   * R.id.weixin_circle at the break, and the two label lookups never run.
   */
  @NonNull
  public static DialogShareOpenimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layer_weixin;
      Layer layerWeixin = ViewBindings.findChildViewById(rootView, id);
      if (layerWeixin == null) {
        break missingId;
      }

      id = R.id.layer_weixin_circle;
      Layer layerWeixinCircle = ViewBindings.findChildViewById(rootView, id);
      if (layerWeixinCircle == null) {
        break missingId;
      }

      // The ID is written tvCancel in camel case, not in the underscore form of the others.
      // Renaming it in the layout means changing this lookup too.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.weixin_circle;
      ImageView weixinCircle = ViewBindings.findChildViewById(rootView, id);
      if (weixinCircle == null) {
        break missingId;
      }

      id = R.id.weixin_circle_label;
      TextView weixinCircleLabel = ViewBindings.findChildViewById(rootView, id);
      if (weixinCircleLabel == null) {
        break missingId;
      }

      id = R.id.weixin_label;
      TextView weixinLabel = ViewBindings.findChildViewById(rootView, id);
      if (weixinLabel == null) {
        break missingId;
      }

      // All seven references are non-null here. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new DialogShareOpenimBinding((ConstraintLayout) rootView, layerWeixin,
          layerWeixinCircle, tvCancel, weixin, weixinCircle, weixinCircleLabel, weixinLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
