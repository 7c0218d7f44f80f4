/*
 * Connects PlayActivityDialog's views to its fields. The constructor finds each required view
 * under the given root and casts it into the matching target field. Clicks on the class text and
 * on the confirm button go through DebouncingOnClickListener to target.onClick. The two view
 * fields keep those clickable views so unbind can remove their listeners. unbind works once: it
 * nulls every bound field, and any later call throws.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class PlayActivityDialog_ViewBinding implements Unbinder {
  private PlayActivityDialog target;

  private View view7f0a09b9;

  private View view7f0a00df;

  public PlayActivityDialog_ViewBinding(PlayActivityDialog target) {
    // Views are looked up under the window's decor view, so the dialog's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PlayActivityDialog_ViewBinding(final PlayActivityDialog target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the root, findRequiredView throws an exception that names the
    // field, so the layout must contain every one of these views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvClassType, "field 'tvClassType' and method 'onClick'");
    target.tvClassType = Utils.castView(view, R.id.tvClassType, "field 'tvClassType'", TextView.class);
    view7f0a09b9 = view;
    // The debouncing listener drops a repeated click that arrives before the next frame, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llClassType = Utils.findRequiredViewAsType(source, R.id.llClassType, "field 'llClassType'", LinearLayout.class);
    target.edtYourName = Utils.findRequiredViewAsType(source, R.id.edtYourName, "field 'edtYourName'", EditText.class);
    target.llYourName = Utils.findRequiredViewAsType(source, R.id.llYourName, "field 'llYourName'", LinearLayout.class);
    target.tvRegisterMobile = Utils.findRequiredViewAsType(source, R.id.tvRegisterMobile, "field 'tvRegisterMobile'", TextView.class);
    target.llRegisterMobile = Utils.findRequiredViewAsType(source, R.id.llRegisterMobile, "field 'llRegisterMobile'", LinearLayout.class);
    target.tvPayDeposit = Utils.findRequiredViewAsType(source, R.id.tvPayDeposit, "field 'tvPayDeposit'", TextView.class);
    target.llPayDeposit = Utils.findRequiredViewAsType(source, R.id.llPayDeposit, "field 'llPayDeposit'", LinearLayout.class);
    target.tvDepositDesc = Utils.findRequiredViewAsType(source, R.id.tvDepositDesc, "field 'tvDepositDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PlayActivityDialog target = this.target;
    // Throws on a second call because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvClassType = null;
    target.llClassType = null;
    target.edtYourName = null;
    target.llYourName = null;
    target.tvRegisterMobile = null;
    target.llRegisterMobile = null;
    target.tvPayDeposit = null;
    target.llPayDeposit = null;
    target.tvDepositDesc = null;
    target.btnConfirm = null;

    view7f0a09b9.setOnClickListener(null);
    view7f0a09b9 = null;
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
