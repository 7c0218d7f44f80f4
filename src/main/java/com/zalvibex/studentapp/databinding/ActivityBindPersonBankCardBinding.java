/*
 * Gives typed access to the inputs and labels of the activity_bind_person_bank_card layout, two
 * EditText fields, two TextView labels and a toolbar, and creates or attaches the binding through
 * the data binding library. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource id, and each bind overload casts the library's result. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views
 * and supplies them to the protected constructor in declaration order, which differs from the
 * order the views are mapped in.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbelix.student.databinding.IncludeToolbarBinding;
import com.zalvibex.studentapp.R;

/**
 * Binding base for activity_bind_person_bank_card, the card details of a personal bank card.
 */
public abstract class ActivityBindPersonBankCardBinding extends ViewDataBinding {
  /**
   * Typed as EditText so its text can be read or set without a cast.
   */
  @NonNull
  public final EditText edBackMastName;

  /**
   * Typed as EditText so callers read the entered number from it directly.
   */
  @NonNull
  public final EditText edBankCardNumber;

  /**
   * Binding of the included toolbar, built from the include's root view.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * A TextView label; its text is set by callers, not by this binding.
   */
  @NonNull
  public final TextView tvBankCardName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow field declaration order; the subclass maps slots onto this order, so a
   * change here needs the same change there.
   */
  protected ActivityBindPersonBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edBackMastName, EditText edBankCardNumber,
      IncludeToolbarBinding includeToolbar, TextView tvBankCardName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edBackMastName = edBackMastName;
    this.edBankCardNumber = edBankCardNumber;
    this.includeToolbar = includeToolbar;
    this.tvBankCardName = tvBankCardName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityBindPersonBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must attach the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPersonBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPersonBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_person_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPersonBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPersonBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<ActivityBindPersonBankCardBinding>inflateInternal(inflater, R.layout.activity_bind_person_bank_card, null, false, component);
  }

  public static ActivityBindPersonBankCardBinding bind(@NonNull View view) {
    // view must be the root of activity_bind_person_bank_card for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPersonBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPersonBankCardBinding)bind(component, view, R.layout.activity_bind_person_bank_card);
  }
}
