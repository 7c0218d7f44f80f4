/*
 * Binds the fields of BuyGameResExamRoomDialog to views in a source view and sends taps on the two
 * option rows to the dialog's onClick through debounced listeners. A missing id or a view of the
 * wrong type throws during construction, with the field named in the message. unbind clears every
 * bound field and both listeners, and it throws if the binding was already cleared.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class BuyGameResExamRoomDialog_ViewBinding implements Unbinder {
   private BuyGameResExamRoomDialog target;

   private View ll1MonthBuyExamView;
   private View ll3MonthBuyExamView;

   public BuyGameResExamRoomDialog_ViewBinding(BuyGameResExamRoomDialog target) {
      this(target, target.getWindow().getDecorView());
   }

   public BuyGameResExamRoomDialog_ViewBinding(final BuyGameResExamRoomDialog target, View source) {
      this.target = target;

      target.tvExamPlanName = Utils
         .findRequiredViewAsType(source, R.id.tvExamPlanName, "field 'tvExamPlanName'", TextView.class);
      target.tv1Month = Utils.findRequiredViewAsType(source, R.id.tv1Month, "field 'tv1Month'", TextView.class);
      target.tv3Month = Utils.findRequiredViewAsType(source, R.id.tv3Month, "field 'tv3Month'", TextView.class);
      target.tv1MonthMoney = Utils
         .findRequiredViewAsType(source, R.id.tv1MonthMoney, "field 'tv1MonthMoney'", TextView.class);
      target.tv1MonthOriginalPrice = Utils
         .findRequiredViewAsType(source, R.id.tv1MonthOriginalPrice, "field 'tv1MonthOriginalPrice'", TextView.class);
      View view;
      // Each option row is both a bound field and a click target. It is found once as a plain
      // View, cast for the field, and kept separately so that unbind can detach its listener.
      view = Utils.findRequiredView(source, R.id.ll1MonthBuyExam, "field 'll1MonthBuyExam' and method 'onClick'");
      target.ll1MonthBuyExam = Utils
         .castView(view, R.id.ll1MonthBuyExam, "field 'll1MonthBuyExam'", LinearLayout.class);
      ll1MonthBuyExamView = view;
      // Debouncing drops a second tap that arrives before the listener re-enables itself, so a
      // quick double tap yields one onBuyRes call and one dismiss.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.tv3MonthMoney = Utils
         .findRequiredViewAsType(source, R.id.tv3MonthMoney, "field 'tv3MonthMoney'", TextView.class);
      target.tv3MonthOriginalPrice = Utils
         .findRequiredViewAsType(source, R.id.tv3MonthOriginalPrice, "field 'tv3MonthOriginalPrice'", TextView.class);
      view = Utils.findRequiredView(source, R.id.ll3MonthBuyExam, "field 'll3MonthBuyExam' and method 'onClick'");
      target.ll3MonthBuyExam = Utils
         .castView(view, R.id.ll3MonthBuyExam, "field 'll3MonthBuyExam'", LinearLayout.class);
      ll3MonthBuyExamView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   @Override
   public void unbind() {
      BuyGameResExamRoomDialog target = this.target;
      // target is cleared before the fields, so a repeated unbind throws rather than nulling the
      // dialog's fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvExamPlanName = null;
      target.tv1Month = null;
      target.tv3Month = null;
      target.tv1MonthMoney = null;
      target.tv1MonthOriginalPrice = null;
      target.ll1MonthBuyExam = null;
      target.tv3MonthMoney = null;
      target.tv3MonthOriginalPrice = null;
      target.ll3MonthBuyExam = null;

      // The listeners are removed from the saved row views, since the dialog's own references to
      // those rows were just nulled.
      ll1MonthBuyExamView.setOnClickListener(null);
      ll1MonthBuyExamView = null;
      ll3MonthBuyExamView.setOnClickListener(null);
      ll3MonthBuyExamView = null;
   }
}
