/*
 * Connects BindCardInfoConfirmDialog's annotated fields to views found under a source view and
 * routes taps on tvCancel and tvConfirm to the dialog's onClick through debounced listeners.
 * Construction looks up each view by id and fails immediately if one is absent or of the wrong
 * type. unbind reverses this by nulling the dialog's fields and detaching both click listeners.
 * The binding holds a reference to the dialog until unbind, and unbind can succeed only once.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class BindCardInfoConfirmDialog_ViewBinding implements Unbinder {
   private BindCardInfoConfirmDialog target;

   private View tvCancelView;
   private View tvConfirmView;

   public BindCardInfoConfirmDialog_ViewBinding(BindCardInfoConfirmDialog target) {
      // The search root is the dialog window's decor view, so the content layout must already be
      // set or the required lookups below will throw.
      this(target, target.getWindow().getDecorView());
   }

   public BindCardInfoConfirmDialog_ViewBinding(final BindCardInfoConfirmDialog target, View source) {
      this.target = target;

      // findRequiredViewAsType throws with the quoted field description in its message when the id
      // is absent or the view has a different type, so a layout missing any of these ids fails at
      // bind time rather than at first use.
      target.tvBankCardOpenUserName = Utils
         .findRequiredViewAsType(source, R.id.tvBankCardOpenUserName, "field 'tvBankCardOpenUserName'", TextView.class);
      target.tvBankCardNum = Utils.findRequiredViewAsType(source, R.id.tvBankCardNum, "field 'tvBankCardNum'", TextView.class);
      target.tvOpenBackName = Utils
         .findRequiredViewAsType(source, R.id.tvOpenBackName, "field 'tvOpenBackName'", TextView.class);
      target.tvBankCardOwnerName = Utils
         .findRequiredViewAsType(source, R.id.tvBankCardOwnerName, "field 'tvBankCardOwnerName'", TextView.class);
      target.tvBankCardOwnerIdCard = Utils
         .findRequiredViewAsType(source, R.id.tvBankCardOwnerIdCard, "field 'tvBankCardOwnerIdCard'", TextView.class);
      target.navBankCardOwner = Utils
         .findRequiredViewAsType(source, R.id.navBankCardOwner, "field 'navBankCardOwner'", LinearLayout.class);
      target.navSubBankNumber = Utils
         .findRequiredViewAsType(source, R.id.navSubBankNumber, "field 'navSubBankNumber'", LinearLayout.class);
      target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
      target.tvOpenBankCardNameType = Utils
         .findRequiredViewAsType(source, R.id.tvOpenBankCardNameType, "field 'tvOpenBankCardNameType'", TextView.class);
      target.tvSubBankNumber = Utils
         .findRequiredViewAsType(source, R.id.tvSubBankNumber, "field 'tvSubBankNumber'", TextView.class);
      View view;
      // The two click targets are not fields on the dialog; they are kept here only as View so
      // that unbind can detach their listeners.
      view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
      tvCancelView = view;
      // The debouncing listener drops clicks that arrive before it re-enables itself on the main
      // thread, so a fast double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
      tvConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   @Override
   public void unbind() {
      BindCardInfoConfirmDialog target = this.target;
      // target is nulled on the first call, so a second unbind throws instead of clearing the
      // dialog twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvBankCardOpenUserName = null;
      target.tvBankCardNum = null;
      target.tvOpenBackName = null;
      target.tvBankCardOwnerName = null;
      target.tvBankCardOwnerIdCard = null;
      target.navBankCardOwner = null;
      target.navSubBankNumber = null;
      target.tvMobile = null;
      target.tvOpenBankCardNameType = null;
      target.tvSubBankNumber = null;

      // Removing the listeners drops each view's reference, through the anonymous listener, to the
      // dialog.
      tvCancelView.setOnClickListener(null);
      tvCancelView = null;
      tvConfirmView.setOnClickListener(null);
      tvConfirmView = null;
   }
}
