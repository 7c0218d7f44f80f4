/*
 * Binds the lib_update_dialog layout, a LinearLayout root with close controls, title and info
 * text, an ok button and a progress row with current and total size labels, into one object of
 * typed view references. Callers either use inflate, which creates the view tree, or call bind
 * directly on a tree that already exists. Both paths end in bind, which looks up all thirteen
 * child views by id. It then either builds the object or throws, naming the first view it could
 * not find. The object holds no state beyond these final references, fixed once at construction.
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

public final class LibUpdateDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Every child lookup in bind searches beneath
   * this view.
   */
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
   * Typed as plain View, so any view class under the line id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Button okBtn;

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
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private LibUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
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
  public static LibUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params. If inflate attached the view itself, it would return parent instead of the
    // inflated root, and bind would search the wrong tree; the explicit addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.lib_update_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used directly in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks past the return to the throw below. For example,
    // if close_llt is absent, id still holds R.id.close_llt, the later views are never searched,
    // and the message names close_llt.
    missingId: {
      id = R.id.close_iv;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no view has the id. A view that has the id but the wrong class fails here with
      // ClassCastException instead of the missing-view exception.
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

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new LibUpdateDialogBinding((LinearLayout) rootView, closeIv, closeLlt, ignoreTv, ivTop,
          line, llProgressbar, llTop, okBtn, progressbar, titleTv, tvCurrentSize, tvTotalSize,
          updateInfoTv);
    }
    // Reached only through a break. getResourceName turns the recorded numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
