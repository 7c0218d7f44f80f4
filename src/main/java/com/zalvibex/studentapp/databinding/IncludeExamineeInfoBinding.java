/*
 * Gives typed access to the seven views of the include_examinee_info layout: one CircleImageView
 * and six TextViews. inflate creates the layout and forwards the root to bind, which looks up each
 * child by id in order. bind builds the binding only when all seven are present, or throws naming
 * the first one that is absent. The fields are final, so the binding reflects the views found at
 * bind time.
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
import com.zalvibex.widget.CircleImageView;

public final class IncludeExamineeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the com.zalvibex.widget package. The lookup in bind assigns to a
   * variable of that type, so a view with this id of another class fails with a cast error.
   */
  @NonNull
  public final CircleImageView cimgHeader;

  @NonNull
  public final TextView tvExaminationPlatformNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private IncludeExamineeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cimgHeader, @NonNull TextView tvExaminationPlatformNum,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvSubject,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cimgHeader = cimgHeader;
    this.tvExaminationPlatformNum = tvExaminationPlatformNum;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExamineeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExamineeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching, if asked for, happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_examinee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExamineeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's id. Example: if tv_sex is
    // absent, tv_subject, tv_time and tv_type are not searched, and the error names tv_sex.
    missingId: {
      id = R.id.cimg_header;
      CircleImageView cimgHeader = ViewBindings.findChildViewById(rootView, id);
      if (cimgHeader == null) {
        break missingId;
      }

      id = R.id.tv_examination_platform_num;
      TextView tvExaminationPlatformNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExaminationPlatformNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails.
      return new IncludeExamineeInfoBinding((LinearLayout) rootView, cimgHeader,
          tvExaminationPlatformNum, tvName, tvSex, tvSubject, tvTime, tvType);
    }
    // Turns the numeric id into its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
