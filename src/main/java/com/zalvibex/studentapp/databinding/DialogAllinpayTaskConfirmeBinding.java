/*
 * Binds the views of the dialog_allinpay_task_confirme layout into one object with a typed final
 * field for each required child of its LinearLayout root. Callers either inflate the layout
 * through an inflate method, which always ends in bind, or pass an already inflated root to bind
 * directly. bind looks up the children in a fixed order and either builds the object or throws at
 * the first child it cannot find. As a result, a returned binding holds non-null references to all
 * eight children, set once in the private constructor.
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
import com.zalvibex.studentapp.ui.widget.PwdEditText;

public final class DialogAllinpayTaskConfirmeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout instead
   * of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout llDeductionDescription;

  @NonNull
  public final LinearLayout llTransactionFeesMoney;

  @NonNull
  public final PwdEditText pwdView;

  @NonNull
  public final TextView tvApplyMoney;

  @NonNull
  public final TextView tvDeductionTaxMoney;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvTransactionFeesMoney;

  /**
   * Private, so every instance comes from bind, which has already checked each of these arguments
   * for null.
   */
  private DialogAllinpayTaskConfirmeBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout llDeductionDescription, @NonNull LinearLayout llTransactionFeesMoney,
      @NonNull PwdEditText pwdView, @NonNull TextView tvApplyMoney,
      @NonNull TextView tvDeductionTaxMoney, @NonNull TextView tvGetMoney,
      @NonNull TextView tvTransactionFeesMoney) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llDeductionDescription = llDeductionDescription;
    this.llTransactionFeesMoney = llTransactionFeesMoney;
    this.pwdView = pwdView;
    this.tvApplyMoney = tvApplyMoney;
    this.tvDeductionTaxMoney = tvDeductionTaxMoney;
    this.tvGetMoney = tvGetMoney;
    this.tvTransactionFeesMoney = tvTransactionFeesMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllinpayTaskConfirmeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root and does
    // not attach it, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllinpayTaskConfirmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params that suit parent without
    // attaching the root; attaching, if requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_allinpay_task_confirme, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllinpayTaskConfirmeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throwing code after it; only the
    // path where all eight views exist reaches the return.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llDeductionDescription;
      LinearLayout llDeductionDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDeductionDescription == null) {
        break missingId;
      }

      id = R.id.llTransactionFeesMoney;
      LinearLayout llTransactionFeesMoney = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionFeesMoney == null) {
        break missingId;
      }

      id = R.id.pwdView;
      PwdEditText pwdView = ViewBindings.findChildViewById(rootView, id);
      if (pwdView == null) {
        break missingId;
      }

      id = R.id.tvApplyMoney;
      TextView tvApplyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyMoney == null) {
        break missingId;
      }

      id = R.id.tvDeductionTaxMoney;
      TextView tvDeductionTaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionTaxMoney == null) {
        break missingId;
      }

      id = R.id.tvGetMoney;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tvTransactionFeesMoney;
      TextView tvTransactionFeesMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFeesMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, even though every child was found.
      return new DialogAllinpayTaskConfirmeBinding((LinearLayout) rootView, btnClose,
          llDeductionDescription, llTransactionFeesMoney, pwdView, tvApplyMoney,
          tvDeductionTaxMoney, tvGetMoney, tvTransactionFeesMoney);
    }
    // Example: if btnClose and llDeductionDescription are found but llTransactionFeesMoney is not,
    // id still holds R.id.llTransactionFeesMoney, getResourceName turns it into a name of the form
    // package:id/llTransactionFeesMoney, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
