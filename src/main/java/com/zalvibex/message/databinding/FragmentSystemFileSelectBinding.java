/*
 * Binds a fragment layout whose ConstraintLayout root holds one required TextView, openSystem.
 * inflate builds the layout and calls bind; bind checks for that single child and either returns
 * the binding or throws naming its ID.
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

public final class FragmentSystemFileSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView openSystem;

  private FragmentSystemFileSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView openSystem) {
    this.rootView = rootView;
    this.openSystem = openSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_system_file_select, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemFileSelectBinding bind(@NonNull View rootView) {
    // On a missing child, id holds that child's ID for the error message.
    int id;
    missingId: {
      // With a single child the ID in the message can only be open_system; the labeled block still
      // routes the miss to the shared throw below.
      id = R.id.open_system;
      TextView openSystem = ViewBindings.findChildViewById(rootView, id);
      if (openSystem == null) {
        break missingId;
      }

      return new FragmentSystemFileSelectBinding((ConstraintLayout) rootView, openSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
