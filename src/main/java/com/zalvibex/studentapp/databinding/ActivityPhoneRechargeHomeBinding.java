/*
 * Gives typed access to the sixteen views of the phone recharge home screen under a FrameLayout
 * root: a pager2banner Banner, one EditText, two ImageViews, three LinearLayouts, two
 * RecyclerViews and seven TextViews. Both inflate overloads create the hierarchy from
 * activity_phone_recharge_home and pass its root to bind. bind finds each view by id in
 * declaration order and builds the binding only when all are present. Otherwise it throws
 * NullPointerException naming the first id not found.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.to.aboomy.pager2banner.Banner;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the root through
 * getRoot().
 */
public final class ActivityPhoneRechargeHomeBinding implements ViewBinding {
  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llCzQuestion;

  @NonNull
  public final LinearLayout llCzRecords;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final RecyclerView mHistoryRecycler;

  @NonNull
  public final RecyclerView mMoneyRecycler;

  @NonNull
  public final TextView tvConstant;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescDetails;

  @NonNull
  public final TextView tvFwxy;

  @NonNull
  public final TextView tvMobileArea;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYszc;

  /**
   * The constructor is private, so instances exist only after bind has confirmed that none of the
   * sixteen views is null.
   */
  private ActivityPhoneRechargeHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull EditText edtMobile, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull LinearLayout llCzQuestion, @NonNull LinearLayout llCzRecords,
      @NonNull LinearLayout llMobile, @NonNull RecyclerView mHistoryRecycler,
      @NonNull RecyclerView mMoneyRecycler, @NonNull TextView tvConstant, @NonNull TextView tvDesc,
      @NonNull TextView tvDescDetails, @NonNull TextView tvFwxy, @NonNull TextView tvMobileArea,
      @NonNull TextView tvTips, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.banner = banner;
    this.edtMobile = edtMobile;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.llCzQuestion = llCzQuestion;
    this.llCzRecords = llCzRecords;
    this.llMobile = llMobile;
    this.mHistoryRecycler = mHistoryRecycler;
    this.mMoneyRecycler = mMoneyRecycler;
    this.tvConstant = tvConstant;
    this.tvDesc = tvDesc;
    this.tvDescDetails = tvDescDetails;
    this.tvFwxy = tvFwxy;
    this.tvMobileArea = tvMobileArea;
    this.tvTips = tvTips;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout return type narrows the interface's View, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneRechargeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives an unattached hierarchy that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneRechargeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only contributes layout parameters at inflation; the explicit
    // addView below attaches it, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_recharge_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing a view fails at inflation time, not at
    // first field access.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneRechargeHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Any failed lookup breaks out of this block to the error lines below with id still set to the
    // id just tried; for example, a missing tvFwxy leaves id equal to R.id.tvFwxy, so the message
    // names that resource.
    missingId: {
      id = R.id.banner;
      // The lookup's type parameter is taken from the variable, so a view with this id that is not
      // a Banner fails with ClassCastException instead of returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llCzQuestion;
      LinearLayout llCzQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llCzQuestion == null) {
        break missingId;
      }

      id = R.id.llCzRecords;
      LinearLayout llCzRecords = ViewBindings.findChildViewById(rootView, id);
      if (llCzRecords == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.mHistoryRecycler;
      // Neither RecyclerView gets an adapter or layout manager from this class; the caller must
      // set both before any items show.
      RecyclerView mHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.mMoneyRecycler;
      RecyclerView mMoneyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mMoneyRecycler == null) {
        break missingId;
      }

      id = R.id.tvConstant;
      TextView tvConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvConstant == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescDetails;
      TextView tvDescDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDetails == null) {
        break missingId;
      }

      id = R.id.tvFwxy;
      TextView tvFwxy = ViewBindings.findChildViewById(rootView, id);
      if (tvFwxy == null) {
        break missingId;
      }

      id = R.id.tvMobileArea;
      TextView tvMobileArea = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileArea == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvYszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new ActivityPhoneRechargeHomeBinding((FrameLayout) rootView, banner, edtMobile,
          imgBack, imgClose, llCzQuestion, llCzRecords, llMobile, mHistoryRecycler, mMoneyRecycler,
          tvConstant, tvDesc, tvDescDetails, tvFwxy, tvMobileArea, tvTips, tvYszc);
    }
    // getResourceName resolves the failing numeric id to its package:type/name form, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports the first missing view only; later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
