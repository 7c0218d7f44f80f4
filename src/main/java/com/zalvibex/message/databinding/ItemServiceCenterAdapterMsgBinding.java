/*
 * Wraps one service message row so callers reach its left and right text views as fields. Both
 * inflate overloads inflate the layout and hand the root to bind. bind requires both text views,
 * looking up left_text first, and throws on the first one missing. The caller chooses which side
 * to use. The binding itself shows or hides neither view.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

/**
 * Binding for R.layout.item_service_center_adapter_msg, one service message on the left or right.
 */
public final class ItemServiceCenterAdapterMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both side views always exist in a built binding, so using one side never needs a null check on
   * the other.
   */
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private ItemServiceCenterAdapterMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCenterAdapterMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCenterAdapterMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; the add happens below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_service_center_adapter_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCenterAdapterMsgBinding bind(@NonNull View rootView) {
    // The first id not found under rootView ends the search and is named in the exception.
    int id;
    missingId: {
      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. If both are absent, left_text is the id named,
      // because it is checked first.
      return new ItemServiceCenterAdapterMsgBinding((ConstraintLayout) rootView, leftText,
          rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
