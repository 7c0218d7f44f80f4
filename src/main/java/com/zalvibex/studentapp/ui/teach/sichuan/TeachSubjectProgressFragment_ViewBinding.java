/*
 * Finds the progress fragment's views in a given root and stores them on the fragment. Clicks on
 * the sign button, the simulator sign button, the device auth row and the failure label all go to
 * the fragment's single onClick. Each of these four views is also kept here so unbind can remove
 * its listener. Unbind nulls the fragment's fields and these references, and a second call throws.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class TeachSubjectProgressFragment_ViewBinding implements Unbinder {
  private TeachSubjectProgressFragment target;

  /**
   * Clickable views are held only so unbind can detach their listeners.
   */
  private View btnKe1Ke3SignClickView;

  private View btnSimSignClickView;

  private View llDevAuthClickView;

  private View tvGetDataFailClickView;

  public TeachSubjectProgressFragment_ViewBinding(TeachSubjectProgressFragment target,
      View source) {
    this.target = target;

    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rvProgress, "field 'rvProgress'", RecyclerView.class);
    View view;
    // The view with id btnSign is stored in the field btnKe1Ke3Sign, so the fragment sees it under
    // that name.
    view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnKe1Ke3Sign' and method 'onClick'");
    target.btnKe1Ke3Sign = Utils.castView(view, R.id.btnSign, "field 'btnKe1Ke3Sign'", TextView.class);
    btnKe1Ke3SignClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been released
    // on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views share this handler; the view passed in is the only way to tell which one
        // was clicked.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSimSign, "field 'btnSimSign' and method 'onClick'");
    target.btnSimSign = Utils.castView(view, R.id.btnSimSign, "field 'btnSimSign'", TextView.class);
    btnSimSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDevAuth, "field 'llDevAuth' and method 'onClick'");
    target.llDevAuth = Utils.castView(view, R.id.llDevAuth, "field 'llDevAuth'", LinearLayout.class);
    llDevAuthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llKe2Ke3Sign is bound but gets no click listener, so it needs no reference here.
    target.llKe2Ke3Sign = Utils.findRequiredViewAsType(source, R.id.llKe2Ke3Sign, "field 'llKe2Ke3Sign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGetDataFail, "field 'tvGetDataFail' and method 'onClick'");
    target.tvGetDataFail = Utils.castView(view, R.id.tvGetDataFail, "field 'tvGetDataFail'", TextView.class);
    tvGetDataFailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeachSubjectProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProgress = null;
    target.btnKe1Ke3Sign = null;
    target.btnSimSign = null;
    target.llDevAuth = null;
    target.llKe2Ke3Sign = null;
    target.tvGetDataFail = null;

    // Removing the listeners stops the views from keeping a reference back to the fragment after
    // unbind.
    btnKe1Ke3SignClickView.setOnClickListener(null);
    btnKe1Ke3SignClickView = null;
    btnSimSignClickView.setOnClickListener(null);
    btnSimSignClickView = null;
    llDevAuthClickView.setOnClickListener(null);
    llDevAuthClickView = null;
    tvGetDataFailClickView.setOnClickListener(null);
    tvGetDataFailClickView = null;
  }
}
