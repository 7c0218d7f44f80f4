/*
 * Binds the dialog_buy_game_res_buy layout: a LinearLayout root plus two LinearLayout rows and
 * seven TextViews, held in final public fields. Both inflate overloads inflate the layout and pass
 * the root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up the
 * nine children in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first absent id. The root is cast, never searched for, so a root of the wrong type
 * fails differently from a missing child.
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

public final class DialogBuyGameResBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, not a child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1MonthBuyExam;

  @NonNull
  public final LinearLayout ll3MonthBuyExam;

  @NonNull
  public final TextView tv1Month;

  @NonNull
  public final TextView tv1MonthMoney;

  @NonNull
  public final TextView tv1MonthOriginalPrice;

  @NonNull
  public final TextView tv3Month;

  @NonNull
  public final TextView tv3MonthMoney;

  @NonNull
  public final TextView tv3MonthOriginalPrice;

  @NonNull
  public final TextView tvExamPlanName;

  private DialogBuyGameResBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll1MonthBuyExam, @NonNull LinearLayout ll3MonthBuyExam,
      @NonNull TextView tv1Month, @NonNull TextView tv1MonthMoney,
      @NonNull TextView tv1MonthOriginalPrice, @NonNull TextView tv3Month,
      @NonNull TextView tv3MonthMoney, @NonNull TextView tv3MonthOriginalPrice,
      @NonNull TextView tvExamPlanName) {
    this.rootView = rootView;
    this.ll1MonthBuyExam = ll1MonthBuyExam;
    this.ll3MonthBuyExam = ll3MonthBuyExam;
    this.tv1Month = tv1Month;
    this.tv1MonthMoney = tv1MonthMoney;
    this.tv1MonthOriginalPrice = tv1MonthOriginalPrice;
    this.tv3Month = tv3Month;
    this.tv3MonthMoney = tv3MonthMoney;
    this.tv3MonthOriginalPrice = tv3MonthOriginalPrice;
    this.tvExamPlanName = tvExamPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyGameResBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach yield a root that sits in no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyGameResBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, so bind receives the expected
    // tree even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_buy_game_res_buy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyGameResBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in field order. With tv1Month and tvExamPlanName both absent, for example, the
      // message names tv1Month and never reaches the later check.
      id = R.id.ll1MonthBuyExam;
      LinearLayout ll1MonthBuyExam = ViewBindings.findChildViewById(rootView, id);
      if (ll1MonthBuyExam == null) {
        break missingId;
      }

      id = R.id.ll3MonthBuyExam;
      LinearLayout ll3MonthBuyExam = ViewBindings.findChildViewById(rootView, id);
      if (ll3MonthBuyExam == null) {
        break missingId;
      }

      id = R.id.tv1Month;
      TextView tv1Month = ViewBindings.findChildViewById(rootView, id);
      if (tv1Month == null) {
        break missingId;
      }

      id = R.id.tv1MonthMoney;
      TextView tv1MonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tv1MonthMoney == null) {
        break missingId;
      }

      id = R.id.tv1MonthOriginalPrice;
      TextView tv1MonthOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv1MonthOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv3Month;
      TextView tv3Month = ViewBindings.findChildViewById(rootView, id);
      if (tv3Month == null) {
        break missingId;
      }

      id = R.id.tv3MonthMoney;
      TextView tv3MonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tv3MonthMoney == null) {
        break missingId;
      }

      id = R.id.tv3MonthOriginalPrice;
      TextView tv3MonthOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv3MonthOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvExamPlanName;
      TextView tvExamPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamPlanName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast to LinearLayout happens here, after
      // the children are found, so a wrong root type shows up as ClassCastException rather than a
      // missing id.
      return new DialogBuyGameResBuyBinding((LinearLayout) rootView, ll1MonthBuyExam,
          ll3MonthBuyExam, tv1Month, tv1MonthMoney, tv1MonthOriginalPrice, tv3Month, tv3MonthMoney,
          tv3MonthOriginalPrice, tvExamPlanName);
    }
    // Each step assigns id before it searches, so at this point id names exactly the child whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
