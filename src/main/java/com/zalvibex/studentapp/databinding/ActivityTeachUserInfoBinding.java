/*
 * Binds the activity_teach_user_info layout, whose LinearLayout root holds fourteen child views: a
 * title bar, a Button, an ImageView, two LinearLayouts and nine TextViews. inflate inflates the
 * layout, optionally attaches it to a parent and passes the root to bind. bind resolves the
 * fourteen children one at a time in a fixed order and builds the binding only when all are found.
 * The first missing one ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

/**
 * Every instance comes from bind, so each of the fourteen view fields is non-null and was found
 * under rootView.
 */
public final class ActivityTeachUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final ImageView imgTeachState;

  @NonNull
  public final LinearLayout llDriving;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDriving;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvTeachState;

  @NonNull
  public final TextView tvTrainType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter order must match the call in bind. Several parameters share the TextView type, so a
   * swap would still compile but wire the wrong views.
   */
  private ActivityTeachUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull Button btnSign, @NonNull ImageView imgTeachState,
      @NonNull LinearLayout llDriving, @NonNull LinearLayout llPayInfo,
      @NonNull TextView tvCardNumber, @NonNull TextView tvDriving, @NonNull TextView tvIdCard,
      @NonNull TextView tvMobile, @NonNull TextView tvPayState,
      @NonNull TextView tvStudentNumber, @NonNull TextView tvTeachState,
      @NonNull TextView tvTrainType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnSign = btnSign;
    this.imgTeachState = imgTeachState;
    this.llDriving = llDriving;
    this.llPayInfo = llPayInfo;
    this.tvCardNumber = tvCardNumber;
    this.tvDriving = tvDriving;
    this.tvIdCard = tvIdCard;
    this.tvMobile = tvMobile;
    this.tvPayState = tvPayState;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTeachState = tvTeachState;
    this.tvTrainType = tvTrainType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent.
    // Attaching follows through addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_teach_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow the declared field order. For example, if btnSign and tvMobile are both
    // absent, the block exits at btnSign and only that id is reported.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.imgTeachState;
      ImageView imgTeachState = ViewBindings.findChildViewById(rootView, id);
      if (imgTeachState == null) {
        break missingId;
      }

      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.llDriving;
      LinearLayout llDriving = ViewBindings.findChildViewById(rootView, id);
      if (llDriving == null) {
        break missingId;
      }

      id = R.id.llPayInfo;
      LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvDriving;
      TextView tvDriving = ViewBindings.findChildViewById(rootView, id);
      if (tvDriving == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvPayState;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tvStudentNumber;
      TextView tvStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNumber == null) {
        break missingId;
      }

      id = R.id.tvTeachState;
      TextView tvTeachState = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachState == null) {
        break missingId;
      }

      id = R.id.tvTrainType;
      TextView tvTrainType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root cast requires a
      // LinearLayout.
      return new ActivityTeachUserInfoBinding((LinearLayout) rootView, appTitleBar, btnSign,
          imgTeachState, llDriving, llPayInfo, tvCardNumber, tvDriving, tvIdCard, tvMobile,
          tvPayState, tvStudentNumber, tvTeachState, tvTrainType, tvUserName);
    }
    // id is the last value assigned before the break, that is, the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
