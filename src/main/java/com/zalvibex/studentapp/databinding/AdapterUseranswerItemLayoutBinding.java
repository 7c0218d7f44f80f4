/*
 * Wraps the user answer item layout, exposing its answer tag and supplementary text views. Callers
 * either inflate the layout, optionally attaching it to a parent, or pass an existing view to
 * bind. bind checks both children in order and throws a NullPointerException naming the first
 * missing id. The root must be a LinearLayout for the final cast to succeed.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class AdapterUseranswerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTag;

  @NonNull
  public final TextView questionSuppleTv;

  private AdapterUseranswerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerTag, @NonNull TextView questionSuppleTv) {
    this.rootView = rootView;
    this.answerTag = answerTag;
    this.questionSuppleTv = questionSuppleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUseranswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUseranswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent so that the manual addView below is
    // the only place the view is attached.
    View root = inflater.inflate(R.layout.adapter_useranswer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUseranswerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming that lookup, for example
    // R.id.questionSuppleTv when only the answer tag was found.
    missingId: {
      id = R.id.answerTag;
      TextView answerTag = ViewBindings.findChildViewById(rootView, id);
      if (answerTag == null) {
        break missingId;
      }

      id = R.id.questionSuppleTv;
      TextView questionSuppleTv = ViewBindings.findChildViewById(rootView, id);
      if (questionSuppleTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so the @NonNull fields are never given null.
      return new AdapterUseranswerItemLayoutBinding((LinearLayout) rootView, answerTag,
          questionSuppleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
