/*
 * Declares the 21 view fields of the enrolment-details screen and the static factories that return
 * them: inflate creates the view tree from R.layout.activity_student_bm_details, and bind wraps
 * one already inflated. A subclass finds the views and passes them, one per field, to the
 * protected constructor, which assigns each field once. Because every field is final, an instance
 * cannot swap a view later.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

/**
 * Binding base for activity_student_bm_details, an enrolment with its audit state and ID card.
 */
public abstract class ActivityStudentBmDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final ImageView imgAuditStatus;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final TextView tvAuditReason;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBmCampus;

  @NonNull
  public final TextView tvBmCarType;

  @NonNull
  public final TextView tvBmClass;

  @NonNull
  public final TextView tvBmCoach;

  @NonNull
  public final TextView tvBmEntrySite;

  @NonNull
  public final TextView tvIdCardNum;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvRegisterArea;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValidity;

  /**
   * Parameters come in the same order as the fields. Callers must pass each view to its own slot
   * because several share a type; for example, swapping imgIdCardBack and imgIdCardFront would
   * still compile but would show the images in the wrong places.
   */
  protected ActivityStudentBmDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTitleBar appTitleBar, ImageView imgAuditStatus,
      ImageView imgIdCardBack, ImageView imgIdCardFront, ImageView imgPortrait,
      TextView tvAuditReason, TextView tvBirthday, TextView tvBmCampus, TextView tvBmCarType,
      TextView tvBmClass, TextView tvBmCoach, TextView tvBmEntrySite, TextView tvIdCardNum,
      TextView tvNation, TextView tvRealName, TextView tvRegisterAddress, TextView tvRegisterArea,
      TextView tvSchoolName, TextView tvSex, TextView tvTime, TextView tvValidity) {
    // _localFieldCount goes to ViewDataBinding to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBar = appTitleBar;
    this.imgAuditStatus = imgAuditStatus;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgPortrait = imgPortrait;
    this.tvAuditReason = tvAuditReason;
    this.tvBirthday = tvBirthday;
    this.tvBmCampus = tvBmCampus;
    this.tvBmCarType = tvBmCarType;
    this.tvBmClass = tvBmClass;
    this.tvBmCoach = tvBmCoach;
    this.tvBmEntrySite = tvBmEntrySite;
    this.tvIdCardNum = tvIdCardNum;
    this.tvNation = tvNation;
    this.tvRealName = tvRealName;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterArea = tvRegisterArea;
    this.tvSchoolName = tvSchoolName;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
    this.tvValidity = tvValidity;
  }

  @NonNull
  public static ActivityStudentBmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_student_bm_details; when attachToRoot is true, the new root is
    // added to root.
    return ViewDataBinding.<ActivityStudentBmDetailsBinding>inflateInternal(inflater, R.layout.activity_student_bm_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentBmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityStudentBmDetailsBinding>inflateInternal(inflater, R.layout.activity_student_bm_details, null, false, component);
  }

  public static ActivityStudentBmDetailsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentBmDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view to this type.
    return (ActivityStudentBmDetailsBinding)bind(component, view, R.layout.activity_student_bm_details);
  }
}
