/*
 * Binds three text views of the item_select_task_bank_card_list layout, tvBankCardName,
 * tvCardMoney and tvUserName, under a LinearLayout root. The inflate overloads build the root and
 * call bind, which finds the children in that order and constructs the instance only when all of
 * them exist. The first missing one produces a NullPointerException naming its id.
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

public final class ItemSelectTaskBankCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankCardName;

  @NonNull
  public final TextView tvCardMoney;

  @NonNull
  public final TextView tvUserName;

  private ItemSelectTaskBankCardListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBankCardName, @NonNull TextView tvCardMoney,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvBankCardName = tvBankCardName;
    this.tvCardMoney = tvCardMoney;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTaskBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTaskBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from attaching, so parent only contributes layout
    // parameters and the attach below happens at most once.
    View root = inflater.inflate(R.layout.item_select_task_bank_card_list, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTaskBankCardListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported.
    int id;
    // If tvCardMoney and tvUserName are both absent, tvCardMoney is reported because its break
    // runs first.
    missingId: {
      id = R.id.tvBankCardName;
      TextView tvBankCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardName == null) {
        break missingId;
      }

      id = R.id.tvCardMoney;
      TextView tvCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMoney == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemSelectTaskBankCardListBinding((LinearLayout) rootView, tvBankCardName,
          tvCardMoney, tvUserName);
    }
    // getResourceName converts the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
