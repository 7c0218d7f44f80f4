/*
 * Binds the dialog_custom_single_screen layout, exposing its LinearLayout root, a RecyclerView and
 * a TextView. Both inflate overloads route through bind. bind finds the two children by id and
 * throws a NullPointerException naming mRecycler or txtCancel, whichever it finds missing first.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class DialogCustomSingleScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held here only as a view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView txtCancel;

  private DialogCustomSingleScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomSingleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root attached to nothing, since parent is null and attach is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSingleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root for bind while still letting a non-null parent supply
    // layout params.
    View root = inflater.inflate(R.layout.dialog_custom_single_screen, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSingleScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed and throws ClassCastException for a
      // non-LinearLayout root.
      return new DialogCustomSingleScreenBinding((LinearLayout) rootView, mRecycler, txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
