/*
 * Binds the item_work_order_detail_record_list layout, a LinearLayout root with one image view and
 * three text views. The XML IDs use underscores, such as tv_constraint_layout_record_desc. Each
 * field carries the camel-case form of its ID, so field names follow the layout IDs rather than
 * the view types. inflate delegates to bind, which resolves the four children in declaration order
 * and throws on the first one that is absent.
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

public final class ItemWorkOrderDetailRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed ImageView; its tv prefix comes from its ID, not from its class.
   */
  @NonNull
  public final ImageView tvConstraintLayoutHeard;

  @NonNull
  public final TextView tvConstraintLayoutRecord;

  @NonNull
  public final TextView tvConstraintLayoutRecordDesc;

  @NonNull
  public final TextView tvConstraintLayoutTime;

  private ItemWorkOrderDetailRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvConstraintLayoutHeard, @NonNull TextView tvConstraintLayoutRecord,
      @NonNull TextView tvConstraintLayoutRecordDesc, @NonNull TextView tvConstraintLayoutTime) {
    this.rootView = rootView;
    this.tvConstraintLayoutHeard = tvConstraintLayoutHeard;
    this.tvConstraintLayoutRecord = tvConstraintLayoutRecord;
    this.tvConstraintLayoutRecordDesc = tvConstraintLayoutRecordDesc;
    this.tvConstraintLayoutTime = tvConstraintLayoutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderDetailRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderDetailRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_order_detail_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderDetailRecordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_constraint_layout_heard;
      // The result type is inferred from this declaration. A view with this ID that is not an
      // ImageView would raise ClassCastException here instead of yielding null.
      ImageView tvConstraintLayoutHeard = ViewBindings.findChildViewById(rootView, id);
      if (tvConstraintLayoutHeard == null) {
        break missingId;
      }

      id = R.id.tv_constraint_layout_record;
      TextView tvConstraintLayoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvConstraintLayoutRecord == null) {
        break missingId;
      }

      id = R.id.tv_constraint_layout_record_desc;
      TextView tvConstraintLayoutRecordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConstraintLayoutRecordDesc == null) {
        break missingId;
      }

      id = R.id.tv_constraint_layout_time;
      TextView tvConstraintLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConstraintLayoutTime == null) {
        break missingId;
      }

      // The three TextView arguments are interchangeable to the compiler, so only their position
      // ties each one to the matching field.
      return new ItemWorkOrderDetailRecordListBinding((LinearLayout) rootView,
          tvConstraintLayoutHeard, tvConstraintLayoutRecord, tvConstraintLayoutRecordDesc,
          tvConstraintLayoutTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
