/*
 * Wraps the root of the splite_line_whole layout, kept as a plain View, with no child views looked
 * up by ID. inflate creates the tree, and bind only checks the root for null before wrapping it.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvibex.studentapp.R;

public final class SpliteLineWholeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SpliteLineWholeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpliteLineWholeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpliteLineWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splite_line_whole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpliteLineWholeBinding bind(@NonNull View rootView) {
    // Since no lookup touches rootView, this explicit check is what makes a null root fail, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpliteLineWholeBinding(rootView);
  }
}
