/*
 * Wraps the call-us row so callers reach its one text view as a field. Both inflate overloads
 * inflate the layout and pass the root to bind. bind requires that single child and throws, naming
 * its id, when it is absent.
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
 * Binding for R.layout.item_service_center_adapter_call_phone, the call-us row.
 */
public final class ItemServiceCenterAdapterCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callPhone;

  private ItemServiceCenterAdapterCallPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callPhone) {
    this.rootView = rootView;
    this.callPhone = callPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCenterAdapterCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCenterAdapterCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is left to the explicit add below.
    View root = inflater.inflate(R.layout.item_service_center_adapter_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCenterAdapterCallPhoneBinding bind(@NonNull View rootView) {
    // A single required view needs no labelled block; one check covers it.
    int id = R.id.call_phone;
    TextView callPhone = ViewBindings.findChildViewById(rootView, id);
    if (callPhone == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException when the layout root is not a ConstraintLayout.
    return new ItemServiceCenterAdapterCallPhoneBinding((ConstraintLayout) rootView, callPhone);
  }
}
