/*
 * Wraps the dialog_play_activiyt layout in an object holding its root LinearLayout and eleven
 * required child views: a confirm button, a name input, four LinearLayout rows and five text
 * views. inflate creates the tree without attaching it, optionally adds it to the parent, then
 * delegates to bind, which is also the entry point for a tree inflated elsewhere. bind resolves
 * the ids one after another in a fixed order and constructs the binding only when every one is
 * present; otherwise it throws before any instance exists, so a caller never holds a partly filled
 * binding.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class DialogPlayActiviytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtYourName;

  @NonNull
  public final LinearLayout llClassType;

  @NonNull
  public final LinearLayout llPayDeposit;

  @NonNull
  public final LinearLayout llRegisterMobile;

  @NonNull
  public final LinearLayout llYourName;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvDepositDesc;

  @NonNull
  public final TextView tvPayDeposit;

  @NonNull
  public final TextView tvRegisterMobile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null as
   * the annotations state.
   */
  private DialogPlayActiviytBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText edtYourName, @NonNull LinearLayout llClassType,
      @NonNull LinearLayout llPayDeposit, @NonNull LinearLayout llRegisterMobile,
      @NonNull LinearLayout llYourName, @NonNull TextView tvClassType,
      @NonNull TextView tvDepositDesc, @NonNull TextView tvPayDeposit,
      @NonNull TextView tvRegisterMobile, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtYourName = edtYourName;
    this.llClassType = llClassType;
    this.llPayDeposit = llPayDeposit;
    this.llRegisterMobile = llRegisterMobile;
    this.llYourName = llYourName;
    this.tvClassType = tvClassType;
    this.tvDepositDesc = tvDepositDesc;
    this.tvPayDeposit = tvPayDeposit;
    this.tvRegisterMobile = tvRegisterMobile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayActiviytBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so its root gets no layout parameters from a
    // container and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayActiviytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false defers
    // attaching to the step below.
    View root = inflater.inflate(R.layout.dialog_play_activiyt, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayActiviytBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id set to
    // the view that was missing, skipping the constructor call.
    missingId: {
      // Lookups run in this order, so when several views are absent the error reports btnConfirm
      // before edtYourName and so on down to tvTitle.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtYourName;
      EditText edtYourName = ViewBindings.findChildViewById(rootView, id);
      if (edtYourName == null) {
        break missingId;
      }

      id = R.id.llClassType;
      LinearLayout llClassType = ViewBindings.findChildViewById(rootView, id);
      if (llClassType == null) {
        break missingId;
      }

      id = R.id.llPayDeposit;
      LinearLayout llPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llPayDeposit == null) {
        break missingId;
      }

      id = R.id.llRegisterMobile;
      LinearLayout llRegisterMobile = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterMobile == null) {
        break missingId;
      }

      id = R.id.llYourName;
      LinearLayout llYourName = ViewBindings.findChildViewById(rootView, id);
      if (llYourName == null) {
        break missingId;
      }

      id = R.id.tvClassType;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvDepositDesc;
      TextView tvDepositDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositDesc == null) {
        break missingId;
      }

      id = R.id.tvPayDeposit;
      TextView tvPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDeposit == null) {
        break missingId;
      }

      id = R.id.tvRegisterMobile;
      TextView tvRegisterMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterMobile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new DialogPlayActiviytBinding((LinearLayout) rootView, btnConfirm, edtYourName,
          llClassType, llPayDeposit, llRegisterMobile, llYourName, tvClassType, tvDepositDesc,
          tvPayDeposit, tvRegisterMobile, tvTitle);
    }
    // Converts the last id tried into its resource name, such as
    // com.zalvibex.studentapp:id/tvTitle, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
