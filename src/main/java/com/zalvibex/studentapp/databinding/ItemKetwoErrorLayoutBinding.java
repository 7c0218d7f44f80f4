/*
 * Binds a layout whose root is a single TextView with no child lookups. inflate loads it and bind
 * only checks for null and casts, so a non-TextView root throws ClassCastException.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvibex.studentapp.R;

/**
 * View Binding for {@code item_ketwo_error_layout.xml} layout.
 */
public final class ItemKetwoErrorLayoutBinding implements ViewBinding {
  private final TextView rootView;

  private ItemKetwoErrorLayoutBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKetwoErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKetwoErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_ketwo_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKetwoErrorLayoutBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so a null root is the only failure this method checks for
    // itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemKetwoErrorLayoutBinding((TextView) rootView);
  }
}
