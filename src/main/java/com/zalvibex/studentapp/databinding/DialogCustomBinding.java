/*
 * Binds the dialog_custom layout: a LinearLayout root with a Button, two TextViews, a FrameLayout,
 * a nested LinearLayout, an AlignTextView, another TextView and a plain View, all held in final
 * fields. Both inflate overloads end in bind, and bind can also wrap a tree inflated elsewhere.
 * bind searches the root for the eight children in field order and throws a NullPointerException
 * naming the first absent id. Only when all eight are found does it cast the root and construct
 * the binding.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.AlignTextView;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final FrameLayout ffTitle;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class under the v_line id satisfies bind.
   */
  @NonNull
  public final View vLine;

  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull FrameLayout ffTitle,
      @NonNull LinearLayout llClose, @NonNull AlignTextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ffTitle = ffTitle;
    this.llClose = llClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root, because there is no parent and attach is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root and not the parent. Attaching, when
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Order matters for the report: with btnClose and tvTitle both absent, only btnClose is
      // named.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ffTitle;
      FrameLayout ffTitle = ViewBindings.findChildViewById(rootView, id);
      if (ffTitle == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The lookup result is cast to AlignTextView on assignment. A view of another class under
      // tvContent therefore throws ClassCastException instead of being reported as missing.
      AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The field is vLine but the id is v_line, so a missing view here is reported under the
      // v_line resource name.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All eight children were found by this point. The cast of the root throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogCustomBinding((LinearLayout) rootView, btnClose, btnLeft, btnRight, ffTitle,
          llClose, tvContent, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
