/*
 * Binds the dialog_bindcard_info_confirm layout into one object that exposes its LinearLayout root
 * and twelve required children: two LinearLayout containers and ten text views. The inflate
 * methods inflate the layout and always end in bind. bind resolves each child by id in a fixed
 * sequence and either returns a fully populated binding or throws a NullPointerException naming
 * the first id that was not found. Every field is final and set once in the private constructor,
 * so a binding's references do not change after creation.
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
 * Final and without mutable state of its own; one instance corresponds to one inflated copy of the
 * layout.
 */
public final class DialogBindcardInfoConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as LinearLayout, so callers can work with it as a container, for example its children
   * or visibility, without casting.
   */
  @NonNull
  public final LinearLayout navBankCardOwner;

  /**
   * Like navBankCardOwner, a container typed as LinearLayout, not a text view.
   */
  @NonNull
  public final LinearLayout navSubBankNumber;

  @NonNull
  public final TextView tvBankCardNum;

  @NonNull
  public final TextView tvBankCardOpenUserName;

  @NonNull
  public final TextView tvBankCardOwnerIdCard;

  @NonNull
  public final TextView tvBankCardOwnerName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOpenBackName;

  @NonNull
  public final TextView tvOpenBankCardNameType;

  @NonNull
  public final TextView tvSubBankNumber;

  /**
   * Private constructor; bind is the only caller and passes only views it has already checked
   * against null.
   */
  private DialogBindcardInfoConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navBankCardOwner, @NonNull LinearLayout navSubBankNumber,
      @NonNull TextView tvBankCardNum, @NonNull TextView tvBankCardOpenUserName,
      @NonNull TextView tvBankCardOwnerIdCard, @NonNull TextView tvBankCardOwnerName,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMobile,
      @NonNull TextView tvOpenBackName, @NonNull TextView tvOpenBankCardNameType,
      @NonNull TextView tvSubBankNumber) {
    this.rootView = rootView;
    this.navBankCardOwner = navBankCardOwner;
    this.navSubBankNumber = navSubBankNumber;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBankCardOpenUserName = tvBankCardOpenUserName;
    this.tvBankCardOwnerIdCard = tvBankCardOwnerIdCard;
    this.tvBankCardOwnerName = tvBankCardOwnerName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMobile = tvMobile;
    this.tvOpenBackName = tvOpenBackName;
    this.tvOpenBankCardNameType = tvOpenBankCardNameType;
    this.tvSubBankNumber = tvSubBankNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindcardInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindcardInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate layout params for the root; attaching is
    // done separately by addView so that both branches reach bind with the same root.
    View root = inflater.inflate(R.layout.dialog_bindcard_info_confirm, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindcardInfoConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every lookup can leave this labeled block early; control reaches the return only when all
    // twelve views have been found.
    missingId: {
      id = R.id.navBankCardOwner;
      LinearLayout navBankCardOwner = ViewBindings.findChildViewById(rootView, id);
      if (navBankCardOwner == null) {
        break missingId;
      }

      id = R.id.navSubBankNumber;
      LinearLayout navSubBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (navSubBankNumber == null) {
        break missingId;
      }

      id = R.id.tvBankCardNum;
      TextView tvBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNum == null) {
        break missingId;
      }

      id = R.id.tvBankCardOpenUserName;
      TextView tvBankCardOpenUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardOpenUserName == null) {
        break missingId;
      }

      id = R.id.tvBankCardOwnerIdCard;
      TextView tvBankCardOwnerIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardOwnerIdCard == null) {
        break missingId;
      }

      id = R.id.tvBankCardOwnerName;
      TextView tvBankCardOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardOwnerName == null) {
        break missingId;
      }

      // tvCancel and tvConfirm are required TextViews; the layout must provide them under these
      // ids as TextView or a subclass, or the assignment fails with a ClassCastException.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvOpenBackName;
      TextView tvOpenBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBackName == null) {
        break missingId;
      }

      id = R.id.tvOpenBankCardNameType;
      TextView tvOpenBankCardNameType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBankCardNameType == null) {
        break missingId;
      }

      id = R.id.tvSubBankNumber;
      TextView tvSubBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubBankNumber == null) {
        break missingId;
      }

      // Casting the root at this point means a layout whose root is not a LinearLayout fails here
      // with a ClassCastException, after every lookup has passed.
      return new DialogBindcardInfoConfirmBinding((LinearLayout) rootView, navBankCardOwner,
          navSubBankNumber, tvBankCardNum, tvBankCardOpenUserName, tvBankCardOwnerIdCard,
          tvBankCardOwnerName, tvCancel, tvConfirm, tvMobile, tvOpenBackName,
          tvOpenBankCardNameType, tvSubBankNumber);
    }
    // Example: with tvMobile absent, the first eight lookups succeed, id holds R.id.tvMobile, and
    // the thrown message ends with a name of the form package:id/tvMobile; tvOpenBackName and the
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
