/*
 * Holds references to the option container and the tag and title text views of a question option
 * row. inflate creates the layout without attaching it, optionally adds it to parent, and passes
 * the root to bind. bind resolves optionLayout, optionTag and optionTitle in that order and stops
 * at the first one that is absent. It then throws with that view's resource name, so only complete
 * holders are ever returned.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class AdapterQuestionOptionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final TextView optionTag;

  @NonNull
  public final TextView optionTitle;

  private AdapterQuestionOptionItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout optionLayout, @NonNull TextView optionTag,
      @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.optionTag = optionTag;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuestionOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent layout params; callers add
    // it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuestionOptionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params; the explicit addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_question_option_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuestionOptionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If optionTag is missing, for example, the break leaves id set to R.id.optionTag and skips
    // optionTitle's lookup entirely.
    missingId: {
      id = R.id.option_layout;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.optionTag;
      TextView optionTag = ViewBindings.findChildViewById(rootView, id);
      if (optionTag == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, separately from optionLayout, which was found
      // by id beneath it.
      return new AdapterQuestionOptionItemLayoutBinding((RelativeLayout) rootView, optionLayout,
          optionTag, optionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
