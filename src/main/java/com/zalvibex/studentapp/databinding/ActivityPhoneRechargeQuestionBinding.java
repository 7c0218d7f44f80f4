/*
 * Binds the phone recharge question screen, a LinearLayout root holding an AppTitleBar and one
 * RecyclerView. inflate creates the hierarchy from activity_phone_recharge_question and calls
 * bind. bind returns a binding only when both views are found and otherwise throws
 * NullPointerException naming the missing id.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityPhoneRechargeQuestionBinding implements ViewBinding {
  /**
   * The root view of the generated binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final RecyclerView mRecycler;

  private ActivityPhoneRechargeQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneRechargeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce an unattached hierarchy that the caller adds itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneRechargeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView attaches only when asked; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_phone_recharge_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneRechargeQuestionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // With two lookups the block exits early at most once; if appTitleBar is absent, mRecycler is
    // never searched and the message names appTitleBar.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // The RecyclerView comes back without an adapter or layout manager; the caller sets both.
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPhoneRechargeQuestionBinding((LinearLayout) rootView, appTitleBar,
          mRecycler);
    }
    // getResourceName makes the message readable by turning the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
