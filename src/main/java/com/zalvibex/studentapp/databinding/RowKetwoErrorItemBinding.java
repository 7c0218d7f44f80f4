/*
 * Gives typed access to the two TextViews of the row_ketwo_error_item layout. inflate builds the
 * tree and calls bind, which looks up tvDeduction and then tvDeductionDesc and throws
 * NullPointerException naming the first one missing. When both are found, they are wrapped with
 * the LinearLayout root.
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

public final class RowKetwoErrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvDeductionDesc;

  private RowKetwoErrorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeduction,
      @NonNull TextView tvDeductionDesc) {
    this.rootView = rootView;
    this.tvDeduction = tvDeduction;
    this.tvDeductionDesc = tvDeductionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKetwoErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKetwoErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent;
    // attachToParent true then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_ketwo_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKetwoErrorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tvDeduction is found but tvDeductionDesc is not, id is left as R.id.tvDeductionDesc when
    // the break exits, so the exception names that view.
    missingId: {
      id = R.id.tvDeduction;
      TextView tvDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduction == null) {
        break missingId;
      }

      id = R.id.tvDeductionDesc;
      TextView tvDeductionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionDesc == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new RowKetwoErrorItemBinding((LinearLayout) rootView, tvDeduction, tvDeductionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
