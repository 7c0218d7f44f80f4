/*
 * Exposes every view of the enrolment form as final fields: ID card front and back images with
 * their containers, a portrait, a toolbar include, about a dozen text fields and the submit view.
 * Static factories either inflate activity_student_register or bind an existing tree. Those
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * which end in ViewDataBinding.inflateInternal or bind. A subclass fills all the fields through
 * the protected constructor. Nothing here fills text, loads images or sets listeners, so the
 * screen's own code does all of that.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_student_register, the enrolment form with ID card photos.
 */
public abstract class ActivityStudentRegisterBinding extends ViewDataBinding {
  /**
   * Image of the ID card's back side; its container is navIdCardBack.
   */
  @NonNull
  public final ImageView imgIdCardBack;

  /**
   * Image of the ID card's front side; its container is navIdCardFront.
   */
  @NonNull
  public final ImageView imgIdCardFront;

  /**
   * Portrait image, held apart from the two card images.
   */
  @NonNull
  public final ImageView imgPortrait;

  /**
   * Toolbar include, held as a binding wrapped around the included view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Container for the back-side image, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout navIdCardBack;

  /**
   * Container for the front-side image, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout navIdCardFront;

  /**
   * Text fields from here to tvValidity are in name order, matching the constructor's parameters
   * and not their order on screen.
   */
  @NonNull
  public final TextView tvBirthday;

  /**
   * The tvBm fields (campus, car type, class, coach, entry site) share a name prefix and sit next
   * to each other.
   */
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

  /**
   * Submit view, typed as TextView, not Button.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvValidity;

  /**
   * Takes 21 views after the field count, in name order. Subclasses must pass them in exactly this
   * order, because several arguments share a type and a mix-up would not fail to compile.
   */
  protected ActivityStudentRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIdCardBack, ImageView imgIdCardFront,
      ImageView imgPortrait, IncludeToolbarBinding includeToolbar, LinearLayout navIdCardBack,
      LinearLayout navIdCardFront, TextView tvBirthday, TextView tvBmCampus, TextView tvBmCarType,
      TextView tvBmClass, TextView tvBmCoach, TextView tvBmEntrySite, TextView tvIdCardNum,
      TextView tvNation, TextView tvRealName, TextView tvRegisterAddress, TextView tvRegisterArea,
      TextView tvSchoolName, TextView tvSex, TextView tvSubmit, TextView tvValidity) {
    // Each assignment below stores the matching parameter unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgPortrait = imgPortrait;
    this.includeToolbar = includeToolbar;
    this.navIdCardBack = navIdCardBack;
    this.navIdCardFront = navIdCardFront;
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
    this.tvSubmit = tvSubmit;
    this.tvValidity = tvValidity;
  }

  @NonNull
  public static ActivityStudentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; root lends layout parameters, and attachToRoot decides whether
    // the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentRegisterBinding>inflateInternal(inflater, R.layout.activity_student_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityStudentRegisterBinding>inflateInternal(inflater, R.layout.activity_student_register, null, false, component);
  }

  /**
   * The view must be the root of activity_student_register inflated with data binding.
   */
  public static ActivityStudentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the layout id is this type.
    return (ActivityStudentRegisterBinding)bind(component, view, R.layout.activity_student_register);
  }
}
