/*
 * Looks up the activity's login-form views under a root view, stores nine of them in the
 * activity's fields, and sends clicks on three views to the activity's onClick. It keeps its own
 * reference to each of those three views so unbind can detach their listeners. The constructor has
 * to run after the activity's layout is set, because every lookup is required and throws on a
 * missing id or a view of the wrong class. unbind reverses both steps and can run only once.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;

public class JGJActivity_ViewBinding implements Unbinder {
  private JGJActivity target;

  private View imgView;

  private View tvUserAgreementView;

  private View btnView;

  public JGJActivity_ViewBinding(JGJActivity target) {
    // Uses the window's decor view as the search root, so each id is looked for across the whole
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public JGJActivity_ViewBinding(final JGJActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edtPass'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // One lookup both fills the img field and receives the listener, and the view is also kept in
    // imgView so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mForm = Utils.findRequiredViewAsType(source, R.id.form, "field 'mForm'", LinearLayout.class);
    target.mJgjWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mJgjWebView'", WebView.class);
    target.mYkyWebView = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'mYkyWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tv_user_agreement' and method 'onClick'");
    target.tv_user_agreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chBoxLoginAgreement = Utils.findRequiredViewAsType(source, R.id.ch_box_login_agreement, "field 'chBoxLoginAgreement'", AppCompatCheckBox.class);
    // The button gets no activity field, so btnView is the only reference through which its
    // listener is later removed.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JGJActivity target = this.target;
    // target is nulled before anything is cleared, so a second call to unbind throws here rather
    // than working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtPass = null;
    target.edtCode = null;
    target.img = null;
    target.mForm = null;
    target.mJgjWebView = null;
    target.mYkyWebView = null;
    target.tv_user_agreement = null;
    target.chBoxLoginAgreement = null;

    imgView.setOnClickListener(null);
    imgView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
