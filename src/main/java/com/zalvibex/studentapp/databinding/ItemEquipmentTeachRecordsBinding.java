/*
 * Binds a list-item layout whose LinearLayout root holds an image view, a nested LinearLayout and
 * five text views, all found by id. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind checks the seven ids in a fixed order and throws on
 * the first one absent, so a returned object has every field set.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemEquipmentTeachRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlateNos;

  @NonNull
  public final LinearLayout llPlateNos;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlateNos;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemEquipmentTeachRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlateNos, @NonNull LinearLayout llPlateNos, @NonNull TextView tvNum,
      @NonNull TextView tvPlateNos, @NonNull TextView tvRemainder, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPlateNos = imgPlateNos;
    this.llPlateNos = llPlateNos;
    this.tvNum = tvNum;
    this.tvPlateNos = tvPlateNos;
    this.tvRemainder = tvRemainder;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentTeachRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentTeachRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params. The addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_equipment_teach_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before binding, so if bind throws, the view stays in parent.
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentTeachRecordsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. If tvNum is absent, id still holds R.id.tvNum when the
      // block is left, so the message names tvNum and the later ids are never searched.
      id = R.id.imgPlateNos;
      ImageView imgPlateNos = ViewBindings.findChildViewById(rootView, id);
      if (imgPlateNos == null) {
        break missingId;
      }

      id = R.id.llPlateNos;
      LinearLayout llPlateNos = ViewBindings.findChildViewById(rootView, id);
      if (llPlateNos == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPlateNos;
      TextView tvPlateNos = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNos == null) {
        break missingId;
      }

      id = R.id.tvRemainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top view that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemEquipmentTeachRecordsBinding((LinearLayout) rootView, imgPlateNos,
          llPlateNos, tvNum, tvPlateNos, tvRemainder, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
