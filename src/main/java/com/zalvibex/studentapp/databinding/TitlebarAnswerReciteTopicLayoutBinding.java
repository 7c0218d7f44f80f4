/*
 * Gives typed access to the titlebar_answer_recite_topic_layout resource: a RadioGroup and two
 * RadioButtons under a RelativeLayout root. inflate builds the tree, and bind looks up
 * answer_radiobutton, answer_recite_radiogroup and recite_radiobutton in that order. The first
 * missing ID becomes a NullPointerException carrying its resource name, so a returned binding
 * holds all three views.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class TitlebarAnswerReciteTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton answerRadiobutton;

  @NonNull
  public final RadioGroup answerReciteRadiogroup;

  @NonNull
  public final RadioButton reciteRadiobutton;

  private TitlebarAnswerReciteTopicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton answerRadiobutton, @NonNull RadioGroup answerReciteRadiogroup,
      @NonNull RadioButton reciteRadiobutton) {
    this.rootView = rootView;
    this.answerRadiobutton = answerRadiobutton;
    this.answerReciteRadiogroup = answerReciteRadiogroup;
    this.reciteRadiobutton = reciteRadiobutton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarAnswerReciteTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarAnswerReciteTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. The
    // addView below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.titlebar_answer_recite_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarAnswerReciteTopicLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each view is found by ID anywhere below rootView, however deeply it is nested. If
    // answer_radiobutton is found but answer_recite_radiogroup is not, id still holds the group's
    // ID at the break, and recite_radiobutton is never looked up.
    missingId: {
      id = R.id.answer_radiobutton;
      RadioButton answerRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (answerRadiobutton == null) {
        break missingId;
      }

      id = R.id.answer_recite_radiogroup;
      RadioGroup answerReciteRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (answerReciteRadiogroup == null) {
        break missingId;
      }

      id = R.id.recite_radiobutton;
      RadioButton reciteRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (reciteRadiobutton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TitlebarAnswerReciteTopicLayoutBinding((RelativeLayout) rootView,
          answerRadiobutton, answerReciteRadiogroup, reciteRadiobutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
