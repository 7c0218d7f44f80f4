/*
 * Binds the popup_message_guide layout into typed fields. It has a ConstraintLayout root
 * containing an ImageFilterView with id bg_msg, an ImageView with id msg and a nested
 * ConstraintLayout with id tips. inflate creates the tree, and bind checks the three ids in order,
 * building the binding only when all of them resolve.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class PopupMessageGuideBinding implements ViewBinding {
  /**
   * The root is held as ConstraintLayout, so getRoot returns that type rather than a LinearLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageFilterView is an ImageView subclass from the ConstraintLayout utils package, so the
   * layout must use that exact class or a subclass under bg_msg.
   */
  @NonNull
  public final ImageFilterView bgMsg;

  @NonNull
  public final ImageView msg;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView even though both share the
   * type.
   */
  @NonNull
  public final ConstraintLayout tips;

  private PopupMessageGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView bgMsg, @NonNull ImageView msg, @NonNull ConstraintLayout tips) {
    this.rootView = rootView;
    this.bgMsg = bgMsg;
    this.msg = msg;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView below performs any attach, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.popup_message_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order is bg_msg, msg, tips. The first lookup that returns null stops the search, and its id
    // is the one reported.
    missingId: {
      id = R.id.bg_msg;
      ImageFilterView bgMsg = ViewBindings.findChildViewById(rootView, id);
      if (bgMsg == null) {
        break missingId;
      }

      id = R.id.msg;
      ImageView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.tips;
      ConstraintLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PopupMessageGuideBinding((ConstraintLayout) rootView, bgMsg, msg, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
