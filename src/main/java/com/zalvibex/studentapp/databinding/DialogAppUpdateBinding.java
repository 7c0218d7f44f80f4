/*
 * Binds the dialog_app_update layout into one object with a final, typed field for each of the
 * thirteen required children of its LinearLayout root, among them a NumberProgressBar from an
 * external library and a plain View. Both inflate methods delegate to bind, which resolves the
 * children one at a time in a fixed sequence. bind throws a NullPointerException naming the first
 * id it cannot find, so a binding only exists when the whole layout is present. Nothing is shared
 * between instances, and each field is assigned once in the private constructor.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zalvibex.studentapp.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout closeLlt;

  @NonNull
  public final TextView ignoreTv;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast, and bind
   * accepts any view class the layout puts under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Button okBtn;

  /**
   * The layout must declare a NumberProgressBar, or a subclass, under this id; the generic
   * lookup's result is cast on assignment in bind, and any other class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final NumberProgressBar progressbar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCurrentSize;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView updateInfoTv;

  /**
   * Private; the only route to an instance is bind, after all thirteen lookups have succeeded.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout closeLlt, @NonNull TextView ignoreTv, @NonNull ImageView ivTop,
      @NonNull View line, @NonNull LinearLayout llProgressbar, @NonNull LinearLayout llTop,
      @NonNull Button okBtn, @NonNull NumberProgressBar progressbar, @NonNull TextView titleTv,
      @NonNull TextView tvCurrentSize, @NonNull TextView tvTotalSize,
      @NonNull TextView updateInfoTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.closeLlt = closeLlt;
    this.ignoreTv = ignoreTv;
    this.ivTop = ivTop;
    this.line = line;
    this.llProgressbar = llProgressbar;
    this.llTop = llTop;
    this.okBtn = okBtn;
    this.progressbar = progressbar;
    this.titleTv = titleTv;
    this.tvCurrentSize = tvCurrentSize;
    this.tvTotalSize = tvTotalSize;
    this.updateInfoTv = updateInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller adds
    // getRoot() wherever the dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params; attaching is left
    // to the explicit step below, so the same path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing: the first one in
    // this sequence wins, and the lookups after it never run.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.close_llt;
      LinearLayout closeLlt = ViewBindings.findChildViewById(rootView, id);
      if (closeLlt == null) {
        break missingId;
      }

      id = R.id.ignore_tv;
      TextView ignoreTv = ViewBindings.findChildViewById(rootView, id);
      if (ignoreTv == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llProgressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.progressbar;
      NumberProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvCurrentSize;
      TextView tvCurrentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSize == null) {
        break missingId;
      }

      id = R.id.tvTotalSize;
      TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      id = R.id.update_info_tv;
      TextView updateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoTv == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a LinearLayout passes every lookup
      // and only then fails with a ClassCastException.
      return new DialogAppUpdateBinding((LinearLayout) rootView, closeIv, closeLlt, ignoreTv, ivTop,
          line, llProgressbar, llTop, okBtn, progressbar, titleTv, tvCurrentSize, tvTotalSize,
          updateInfoTv);
    }
    // Example: if both ok_btn and progressbar are absent, the block stops at ok_btn, so id holds
    // R.id.ok_btn, the message names ok_btn, and progressbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
