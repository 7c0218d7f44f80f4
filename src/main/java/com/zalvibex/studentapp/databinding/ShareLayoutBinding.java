/*
 * Gives typed access to three ImageViews in the share_layout resource, held under a FrameLayout
 * root. inflate creates the tree, and bind resolves share_qq_image_btn, share_weibo_image_btn and
 * share_wx_image_btn in that order. A missing ID ends the search at once and becomes a
 * NullPointerException carrying its resource name, so a built binding always has all three views.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView shareQqImageBtn;

  @NonNull
  public final ImageView shareWeiboImageBtn;

  @NonNull
  public final ImageView shareWxImageBtn;

  private ShareLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView shareQqImageBtn,
      @NonNull ImageView shareWeiboImageBtn, @NonNull ImageView shareWxImageBtn) {
    this.rootView = rootView;
    this.shareQqImageBtn = shareQqImageBtn;
    this.shareWeiboImageBtn = shareWeiboImageBtn;
    this.shareWxImageBtn = shareWxImageBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters only; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the block with id unchanged is how the failing ID reaches the message: with only
    // share_wx_image_btn missing, the first two lookups succeed and the error names
    // share_wx_image_btn.
    missingId: {
      id = R.id.share_qq_image_btn;
      ImageView shareQqImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareQqImageBtn == null) {
        break missingId;
      }

      id = R.id.share_weibo_image_btn;
      ImageView shareWeiboImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareWeiboImageBtn == null) {
        break missingId;
      }

      id = R.id.share_wx_image_btn;
      ImageView shareWxImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareWxImageBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ShareLayoutBinding((FrameLayout) rootView, shareQqImageBtn, shareWeiboImageBtn,
          shareWxImageBtn);
    }
    // Runs only after a break; the ID's name is looked up through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
