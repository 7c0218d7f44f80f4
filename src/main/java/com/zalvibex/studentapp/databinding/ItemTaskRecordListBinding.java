/*
 * Holds direct references to the five text views of the item_task_record_list layout and to its
 * LinearLayout root. Callers either inflate the layout, optionally adding it to a parent, or pass
 * an existing root to bind. bind finds each view by id and throws if one is absent, so a returned
 * binding never holds a null view.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

/**
 * Provided interface to ease the pain of working with view binding. It's safe to cast this
 * to specific binding types. Bindings should be used exclusively with direct view
 * operations.<p><b>Do not</b> use view binding with {@code DataBindingUtil} or include
 * {@code layout/item_task_record_list.xml} in data-binding layouts.</p>
 */
public final class ItemTaskRecordListBinding implements ViewBinding {
  /**
   * Exposed only through the getRoot override.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView txtCreateDT;

  @NonNull
  public final TextView txtStatus;

  private ItemTaskRecordListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvInvoiceStatus, @NonNull TextView tvProductName,
      @NonNull TextView txtCreateDT, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvProductName = tvProductName;
    this.txtCreateDT = txtCreateDT;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build layout params from the
    // parent without adding the view. Because of this, bind always receives the item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_task_record_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument inflate passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first absence, so only the first missing view
    // is reported even when several are missing.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStatus;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.txtCreateDT;
      TextView txtCreateDT = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDT == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTaskRecordListBinding((LinearLayout) rootView, tvAmount, tvInvoiceStatus,
          tvProductName, txtCreateDT, txtStatus);
    }
    // getResourceName turns the int id into a readable package:type/name string, so the message
    // names, for example, txtCreateDT when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
