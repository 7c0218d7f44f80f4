/*
 * Binds the popupwindow_privacy_policy layout, a LinearLayout root with a content text, a user
 * answer text and two action controls, into a single object. inflate builds the tree and passes it
 * to bind. bind resolves btn_clear, btn_submit, tv_content and user_answer_tv in that order, and
 * throws with the resource name of the first one not found.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class PopupwindowPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_clear is typed TextView while btn_submit is a Button, so the views in the layout must be
   * of at least these classes for bind's assignments to succeed.
   */
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView userAnswerTv;

  private PopupwindowPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClear, @NonNull Button btnSubmit, @NonNull TextView tvContent,
      @NonNull TextView userAnswerTv) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.tvContent = tvContent;
    this.userAnswerTv = userAnswerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it carries no container layout params until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; addView performs the attach,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If tv_content and user_answer_tv are both absent, the break at tv_content leaves id holding
    // R.id.tv_content, so only that name is reported.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_answer_tv;
      TextView userAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupwindowPrivacyPolicyBinding((LinearLayout) rootView, btnClear, btnSubmit,
          tvContent, userAnswerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
