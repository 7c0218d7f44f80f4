/*
 * Holds references to the views of the activity_teach_authorize layout: three EditText inputs, a
 * RadioGroup with two RadioButtons, a LinearLayout and TextView pair, a TextView named btnAuth,
 * and the included toolbar's binding. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to those that pass the layout ID to
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view the same way through
 * ViewDataBinding.bind.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

public abstract class ActivityTeachAuthorizeBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so code using it sees only TextView methods.
   */
  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final EditText edtIdCard;

  @NonNull
  public final EditText edtMobileNum;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout navTrainType;

  /**
   * Container of the two RadioButtons below. A RadioGroup keeps at most one of its buttons
   * checked.
   */
  @NonNull
  public final RadioGroup radioDistrict;

  @NonNull
  public final RadioButton rbtSiChuan;

  @NonNull
  public final RadioButton rbtYunNan;

  @NonNull
  public final TextView tvTrainType;

  /**
   * Parameters follow the alphabetical field order. The three EditTexts share a type, so passing
   * them in swapped order still compiles but binds the wrong input to each field.
   */
  protected ActivityTeachAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAuth, EditText edtIdCard, EditText edtMobileNum, EditText edtName,
      IncludeToolbarBinding includeToolbar, LinearLayout navTrainType, RadioGroup radioDistrict,
      RadioButton rbtSiChuan, RadioButton rbtYunNan, TextView tvTrainType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuth = btnAuth;
    this.edtIdCard = edtIdCard;
    this.edtMobileNum = edtMobileNum;
    this.edtName = edtName;
    this.includeToolbar = includeToolbar;
    this.navTrainType = navTrainType;
    this.radioDistrict = radioDistrict;
    this.rbtSiChuan = rbtSiChuan;
    this.rbtYunNan = rbtYunNan;
    this.tvTrainType = tvTrainType;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityTeachAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTeachAuthorizeBinding>inflateInternal(inflater, R.layout.activity_teach_authorize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeachAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view that the caller must add to a parent.
    return ViewDataBinding.<ActivityTeachAuthorizeBinding>inflateInternal(inflater, R.layout.activity_teach_authorize, null, false, component);
  }

  public static ActivityTeachAuthorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeachAuthorizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_teach_authorize.
    return (ActivityTeachAuthorizeBinding)bind(component, view, R.layout.activity_teach_authorize);
  }
}
