/*
 * Binds the exam_jishi_layout layout: an image, a title text view and a timer text view inside a
 * LinearLayout root. inflate delegates to bind, which looks up the three children by id and reuses
 * the root itself as timerLayout, throwing a NullPointerException that names the first id it
 * cannot find.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ExamJishiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jishiImge;

  @NonNull
  public final TextView jishiTitle;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerTv;

  private ExamJishiLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView jishiImge,
      @NonNull TextView jishiTitle, @NonNull LinearLayout timerLayout, @NonNull TextView timerTv) {
    this.rootView = rootView;
    this.jishiImge = jishiImge;
    this.jishiTitle = jishiTitle;
    this.timerLayout = timerLayout;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamJishiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamJishiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_jishi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamJishiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.jishi_imge;
      ImageView jishiImge = ViewBindings.findChildViewById(rootView, id);
      if (jishiImge == null) {
        break missingId;
      }

      id = R.id.jishi_title;
      TextView jishiTitle = ViewBindings.findChildViewById(rootView, id);
      if (jishiTitle == null) {
        break missingId;
      }

      // timerLayout is not looked up but taken as the root cast to LinearLayout, so timerLayout
      // and getRoot return the same object; no null check is needed because rootView is already
      // non-null, and findChildViewById only searches below the root.
      LinearLayout timerLayout = (LinearLayout) rootView;

      // No lookup happens for timerLayout, so id moves straight from jishi_title to timer_tv and a
      // failure here reports timer_tv.
      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // The root appears twice in this call, once as the rootView field and once as timerLayout.
      return new ExamJishiLayoutBinding((LinearLayout) rootView, jishiImge, jishiTitle,
          timerLayout, timerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
