/*
 * Holds the root LinearLayout of fragment_mine_coupon, the only view this binding references,
 * created either by inflating that layout or by wrapping an existing root.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvibex.studentapp.R;

public final class FragmentMineCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMineCouponBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and calls parent.addView itself when attachToParent is true, so parent must
   * be non-null in that case.
   */
  @NonNull
  public static FragmentMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineCouponBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation; a non-null root that is not a LinearLayout fails
    // at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMineCouponBinding((LinearLayout) rootView);
  }
}
