/*
 * Binds the question screen's RecyclerView and empty-state layout into the activity's fields.
 * unbind clears both fields and may run only once.
 */
package com.zalvibex.studentapp.ui.life.recharge;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class PhoneRechargeQuestionActivity_ViewBinding implements Unbinder {
  private PhoneRechargeQuestionActivity target;

  public PhoneRechargeQuestionActivity_ViewBinding(PhoneRechargeQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneRechargeQuestionActivity_ViewBinding(PhoneRechargeQuestionActivity target,
      View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // The layout id includeNotData is bound to the field named mLlNotData.
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'mLlNotData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhoneRechargeQuestionActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mLlNotData = null;
  }
}
