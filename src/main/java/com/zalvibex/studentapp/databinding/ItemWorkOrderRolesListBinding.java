/*
 * Binds the item_work_order_roles_list layout, a LinearLayout root with four text views found by
 * the IDs tv_create_time, tv_state, tv_task_desc and tv_task_type. Callers inflate through one of
 * the two overloads or pass an existing view to bind. Both routes reach the same lookup sequence,
 * so a binding is built only once all four children are found.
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

public final class ItemWorkOrderRolesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskType;

  private ItemWorkOrderRolesListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvState, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvState = tvState;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskType = tvTaskType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderRolesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement and layout params to whoever
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderRolesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_order_roles_list, parent, false);
    // Passing attachToParent as true with a null parent would fail at addView, so callers passing
    // true must also pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderRolesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskType == null) {
        break missingId;
      }

      return new ItemWorkOrderRolesListBinding((LinearLayout) rootView, tvCreateTime, tvState,
          tvTaskDesc, tvTaskType);
    }
    // Builds the message from the ID that was being searched when the block was left. With
    // tv_state absent it names that ID, since tv_create_time had already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
