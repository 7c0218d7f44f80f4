/*
 * Binds the bank card list item layout's views to typed fields, so callers can reach them without
 * calling findViewById again. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up the eleven required children by id, stops at the first one that is absent and
 * throws with that id's resource name, and otherwise hands every view to the private constructor.
 * A binding therefore exists only when every child was found and the root is a LinearLayout, and
 * its fields never change afterwards.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemMineBankcardInfoListBinding implements ViewBinding {
  /**
   * Private root of the inflated layout, exposed only through getRoot so its static type stays
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBackCard;

  @NonNull
  public final ImageView imgDefaultAccount;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final LinearLayout llDefaultAccount;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBankCardChangeBind;

  @NonNull
  public final TextView tvBankCardName;

  @NonNull
  public final TextView tvBankCardNum;

  @NonNull
  public final TextView tvBankCardOpenUserName;

  @NonNull
  public final TextView tvCardMoney;

  @NonNull
  public final TextView tvDefaultAccount;

  private ItemMineBankcardInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBackCard, @NonNull ImageView imgDefaultAccount,
      @NonNull ImageView imgEyes, @NonNull LinearLayout llDefaultAccount,
      @NonNull TextView tvAccountType, @NonNull TextView tvBankCardChangeBind,
      @NonNull TextView tvBankCardName, @NonNull TextView tvBankCardNum,
      @NonNull TextView tvBankCardOpenUserName, @NonNull TextView tvCardMoney,
      @NonNull TextView tvDefaultAccount) {
    this.rootView = rootView;
    this.flBackCard = flBackCard;
    this.imgDefaultAccount = imgDefaultAccount;
    this.imgEyes = imgEyes;
    this.llDefaultAccount = llDefaultAccount;
    this.tvAccountType = tvAccountType;
    this.tvBankCardChangeBind = tvBankCardChangeBind;
    this.tvBankCardName = tvBankCardName;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBankCardOpenUserName = tvBankCardOpenUserName;
    this.tvCardMoney = tvCardMoney;
    this.tvDefaultAccount = tvDefaultAccount;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast; it is the very
   * view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from a container; use the
   * three-argument form when the item goes into a list or other parent.
   */
  @NonNull
  public static ItemMineBankcardInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBankcardInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below; passing parent still
    // lets the inflater give the root layout params that fit that parent. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_mine_bankcard_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated instance of this layout; the root must be a LinearLayout or the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static ItemMineBankcardInfoListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup, so after a break it names the view that failed; lookups
    // run in field order, so if flBackCard and tvCardMoney are both absent only flBackCard is
    // reported.
    missingId: {
      id = R.id.flBackCard;
      FrameLayout flBackCard = ViewBindings.findChildViewById(rootView, id);
      if (flBackCard == null) {
        break missingId;
      }

      id = R.id.imgDefaultAccount;
      ImageView imgDefaultAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultAccount == null) {
        break missingId;
      }

      id = R.id.imgEyes;
      ImageView imgEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.llDefaultAccount;
      LinearLayout llDefaultAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvBankCardChangeBind;
      TextView tvBankCardChangeBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardChangeBind == null) {
        break missingId;
      }

      id = R.id.tvBankCardName;
      TextView tvBankCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardName == null) {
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

      id = R.id.tvCardMoney;
      TextView tvCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMoney == null) {
        break missingId;
      }

      id = R.id.tvDefaultAccount;
      TextView tvDefaultAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAccount == null) {
        break missingId;
      }

      return new ItemMineBankcardInfoListBinding((LinearLayout) rootView, flBackCard,
          imgDefaultAccount, imgEyes, llDefaultAccount, tvAccountType, tvBankCardChangeBind,
          tvBankCardName, tvBankCardNum, tvBankCardOpenUserName, tvCardMoney, tvDefaultAccount);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
