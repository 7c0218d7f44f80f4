/*
 * Gives typed, non-null access to the seven id-bearing views of the pay dialog layout and to its
 * root LinearLayout. Callers obtain an instance only through inflate or bind: inflate builds the
 * view tree from R.layout.dialog_pay and hands it to bind, which looks up each required child by
 * id and calls the private constructor once all are found. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a layout that drops or renames one of these
 * views fails on first use rather than later.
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

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvAlipayAllinPay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMemberPolicy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout tvWechatAllinPay;

  @NonNull
  public final LinearLayout tvWechatPay;

  private DialogPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvAlipayAllinPay, @NonNull TextView tvGoodsName,
      @NonNull TextView tvMemberPolicy, @NonNull TextView tvMoney, @NonNull TextView tvTips,
      @NonNull LinearLayout tvWechatAllinPay, @NonNull LinearLayout tvWechatPay) {
    this.rootView = rootView;
    this.tvAlipayAllinPay = tvAlipayAllinPay;
    this.tvGoodsName = tvGoodsName;
    this.tvMemberPolicy = tvMemberPolicy;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvWechatAllinPay = tvWechatAllinPay;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break the code past the block still holds
    // the id that was not found.
    missingId: {
      id = R.id.tv_alipay_allin_pay;
      LinearLayout tvAlipayAllinPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayAllinPay == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvMemberPolicy;
      TextView tvMemberPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPolicy == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wechat_allin_pay;
      LinearLayout tvWechatAllinPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAllinPay == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      LinearLayout tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // The cast requires the root of dialog_pay to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogPayBinding((LinearLayout) rootView, tvAlipayAllinPay, tvGoodsName,
          tvMemberPolicy, tvMoney, tvTips, tvWechatAllinPay, tvWechatPay);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // com.zalvibex.studentapp:id/tvMoney, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
