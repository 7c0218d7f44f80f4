/*
 * Binds the include_vip_pass_tips layout, a LinearLayout holding a header image, name and tips
 * texts, a customized text and a promotion button. inflate builds the view tree and delegates to
 * bind. bind casts the root, then looks up five children in a fixed order inside a labeled block.
 * The first lookup that returns null breaks out of the block, and the code after it turns the
 * remembered id into a resource name for the exception.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class IncludeVipPassTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customizedLayout;

  @NonNull
  public final TextView customizedTv;

  @NonNull
  public final ImageView header;

  @NonNull
  public final AppCompatButton promotionBtn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView usernikename;

  private IncludeVipPassTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customizedLayout, @NonNull TextView customizedTv,
      @NonNull ImageView header, @NonNull AppCompatButton promotionBtn, @NonNull TextView tvTips,
      @NonNull TextView usernikename) {
    this.rootView = rootView;
    this.customizedLayout = customizedLayout;
    this.customizedTv = customizedTv;
    this.header = header;
    this.promotionBtn = promotionBtn;
    this.tvTips = tvTips;
    this.usernikename = usernikename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVipPassTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVipPassTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the layout params match the parent. Attaching
    // is left to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_vip_pass_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVipPassTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // customizedLayout is the root itself, not a child, so it and rootView are the same object
      // and no lookup can fail for it.
      LinearLayout customizedLayout = (LinearLayout) rootView;

      id = R.id.customized_tv;
      TextView customizedTv = ViewBindings.findChildViewById(rootView, id);
      if (customizedTv == null) {
        break missingId;
      }

      // Each step sets id before searching. If header is absent, for example, the break leaves id
      // equal to R.id.header and the later children are never searched.
      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.promotion_btn;
      AppCompatButton promotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (promotionBtn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.usernikename;
      TextView usernikename = ViewBindings.findChildViewById(rootView, id);
      if (usernikename == null) {
        break missingId;
      }

      return new IncludeVipPassTipsBinding((LinearLayout) rootView, customizedLayout, customizedTv,
          header, promotionBtn, tvTips, usernikename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
