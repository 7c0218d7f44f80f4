/*
 * Binds BindInviteeInfoDialog's avatar, mobile and name views by id and forwards taps on btnOk to
 * the dialog's onClick through a debounced listener. A missing id or a view of the wrong type
 * makes construction throw. unbind nulls those fields and detaches the button listener, and it
 * throws if the binding was already cleared.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class BindInviteeInfoDialog_ViewBinding implements Unbinder {
   private BindInviteeInfoDialog target;

   private View btnOkView;

   public BindInviteeInfoDialog_ViewBinding(BindInviteeInfoDialog target) {
      this(target, target.getWindow().getDecorView());
   }

   public BindInviteeInfoDialog_ViewBinding(final BindInviteeInfoDialog target, View source) {
      this.target = target;

      target.imgInviteeHeader = Utils
         .findRequiredViewAsType(source, R.id.imgInviteeHeader, "field 'imgInviteeHeader'", ImageView.class);
      target.tvInviteeMobile = Utils
         .findRequiredViewAsType(source, R.id.tvInviteeMobile, "field 'tvInviteeMobile'", TextView.class);
      target.tvInviteeName = Utils
         .findRequiredViewAsType(source, R.id.tvInviteeName, "field 'tvInviteeName'", TextView.class);
      View view;
      // btnOk is not stored on the dialog; keeping it here lets unbind remove its listener later.
      view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
      btnOkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   @Override
   public void unbind() {
      BindInviteeInfoDialog target = this.target;
      // Clearing target first makes a repeated unbind throw instead of touching the dialog again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.imgInviteeHeader = null;
      target.tvInviteeMobile = null;
      target.tvInviteeName = null;

      btnOkView.setOnClickListener(null);
      btnOkView = null;
   }
}
