/*
 * Gives typed access to six child views of one record list-item layout: a button, a nested linear
 * container and four text views. The inflate overloads load the layout and hand its root to bind.
 * bind resolves every child by id in declaration order and constructs the binding only once all
 * are found. Otherwise it throws, naming the first id it could not find.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemTerminalConsumptionRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTrajectory;

  /**
   * A descendant found by id, not the root itself, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llDeduction;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTitle;

  private ItemTerminalConsumptionRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTrajectory, @NonNull LinearLayout llDeduction,
      @NonNull TextView tvCarNum, @NonNull TextView tvDeduction,
      @NonNull TextView tvOrderNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTrajectory = btnTrajectory;
    this.llDeduction = llDeduction;
    this.tvCarNum = tvCarNum;
    this.tvDeduction = tvDeduction;
    this.tvOrderNum = tvOrderNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTerminalConsumptionRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give an unattached row without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerminalConsumptionRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row itself; the parent, if any, only
    // provides layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_terminal_consumption_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerminalConsumptionRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view. For example, a missing llDeduction
    // exits before tvCarNum is searched, and the message names llDeduction.
    missingId: {
      id = R.id.btnTrajectory;
      Button btnTrajectory = ViewBindings.findChildViewById(rootView, id);
      if (btnTrajectory == null) {
        break missingId;
      }

      id = R.id.llDeduction;
      LinearLayout llDeduction = ViewBindings.findChildViewById(rootView, id);
      if (llDeduction == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvDeduction;
      TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemTerminalConsumptionRecordListBinding((LinearLayout) rootView, btnTrajectory,
          llDeduction, tvCarNum, tvDeduction, tvOrderNum, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
