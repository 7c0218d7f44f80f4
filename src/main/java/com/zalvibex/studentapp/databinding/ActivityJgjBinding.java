/*
 * Inflates or wraps the activity_jgj layout and holds typed references to its root LinearLayout
 * and twelve child views. Both inflate overloads end in bind, which looks up every child id in a
 * fixed order and only then calls the private constructor, so an instance exists only when all
 * twelve views were found. The first id that is not found stops the lookups and becomes a
 * NullPointerException naming that resource. Fields are final and set once, so a binding stays
 * tied to the one tree it was built from.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityJgjBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  @NonNull
  public final Button btn;

  @NonNull
  public final AppCompatCheckBox chBoxLoginAgreement;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout reLoginAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webview2;

  private ActivityJgjBinding(@NonNull LinearLayout rootView, @NonNull AppTitleBar appTitleBar,
      @NonNull Button btn, @NonNull AppCompatCheckBox chBoxLoginAgreement,
      @NonNull EditText edtCode, @NonNull EditText edtName, @NonNull EditText edtPass,
      @NonNull LinearLayout form, @NonNull ImageView img, @NonNull RelativeLayout reLoginAgreement,
      @NonNull TextView tvUserAgreement, @NonNull WebView webview, @NonNull WebView webview2) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btn = btn;
    this.chBoxLoginAgreement = chBoxLoginAgreement;
    this.edtCode = edtCode;
    this.edtName = edtName;
    this.edtPass = edtPass;
    this.form = form;
    this.img = img;
    this.reLoginAgreement = reLoginAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.webview = webview;
    this.webview2 = webview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater take layout params from
    // parent without adding the view yet; the add happens below only when asked, and bind runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.activity_jgj, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJgjBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw with id still holding the id that was not found. For example, if btn and form are
    // both absent, the search stops at btn, the message carries the resource name of R.id.btn, and
    // form is never checked.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ch_box_login_agreement;
      AppCompatCheckBox chBoxLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chBoxLoginAgreement == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.re_login_agreement;
      RelativeLayout reLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (reLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview2;
      WebView webview2 = ViewBindings.findChildViewById(rootView, id);
      if (webview2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, so every argument passed here is
      // non-null.
      return new ActivityJgjBinding((LinearLayout) rootView, appTitleBar, btn, chBoxLoginAgreement,
          edtCode, edtName, edtPass, form, img, reLoginAgreement, tvUserAgreement, webview,
          webview2);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
