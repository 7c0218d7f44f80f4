/*
 * Binds the dialog_company_task_select_invoice layout, exposing its LinearLayout root, two Buttons
 * and three TextViews as final fields. Inflation through either overload ends in bind. bind
 * resolves the five children by id under the root and throws a NullPointerException naming the
 * first one that is absent.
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

public final class DialogCompanyTaskSelectInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnElectronicsInvoice;

  /**
   * Typed as TextView even though its id reads as a button. Since Button extends TextView, a
   * Button under this id in the layout also passes the cast in bind.
   */
  @NonNull
  public final TextView btnPaperInvoice;

  @NonNull
  public final TextView tvInvoceDesc;

  @NonNull
  public final TextView tvInvoceMoney;

  private DialogCompanyTaskSelectInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnElectronicsInvoice,
      @NonNull TextView btnPaperInvoice, @NonNull TextView tvInvoceDesc,
      @NonNull TextView tvInvoceMoney) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnElectronicsInvoice = btnElectronicsInvoice;
    this.btnPaperInvoice = btnPaperInvoice;
    this.tvInvoceDesc = tvInvoceDesc;
    this.tvInvoceMoney = tvInvoceMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyTaskSelectInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyTaskSelectInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the root rather than the parent is returned; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.dialog_company_task_select_invoice, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyTaskSelectInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // The first absent id in this sequence is the one reported, even if later ones are absent
      // too.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnElectronicsInvoice;
      Button btnElectronicsInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnElectronicsInvoice == null) {
        break missingId;
      }

      id = R.id.btnPaperInvoice;
      TextView btnPaperInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPaperInvoice == null) {
        break missingId;
      }

      id = R.id.tvInvoceDesc;
      TextView tvInvoceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoceDesc == null) {
        break missingId;
      }

      id = R.id.tvInvoceMoney;
      TextView tvInvoceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoceMoney == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, and it throws
      // ClassCastException for a root that is not a LinearLayout.
      return new DialogCompanyTaskSelectInvoiceBinding((LinearLayout) rootView, btnClose,
          btnElectronicsInvoice, btnPaperInvoice, tvInvoceDesc, tvInvoceMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
