/*
 * Binds the examination_guide_layout layout, whose root is a ConstraintLayout, to eleven views: a
 * booking-guide image and title, left and right sections, score-inquiry and site-line sections
 * each with a title and a text view, and a main title. inflate inflates the layout and passes the
 * root to bind; bind finds each view by id in declaration order and constructs the binding only
 * when all eleven are present. Any missing view stops the lookups and is reported by resource name
 * in a NullPointerException.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ExaminationGuideLayoutBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot returns that type rather than a plain View, and bind casts
   * to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookingGuideImage;

  @NonNull
  public final TextView bookingGuideTitleTv;

  @NonNull
  public final ConstraintLayout exammationGuideLeftLayout;

  @NonNull
  public final ConstraintLayout exammationGuideRightLayout;

  @NonNull
  public final ConstraintLayout exammationGuideScoreInquiryLayout;

  @NonNull
  public final TextView exammationGuideScoreInquiryTitleTv;

  @NonNull
  public final TextView exammationGuideScoreInquiryTv;

  @NonNull
  public final ConstraintLayout exammationGuideSiteLineLayout;

  @NonNull
  public final TextView exammationGuideSiteLineTitleTv;

  @NonNull
  public final TextView exammationGuideSiteLineTv;

  @NonNull
  public final TextView exammationGuideTitle;

  /**
   * Parameters follow the same order as the lookups in bind and the field declarations; swapping
   * two same-typed arguments, such as the two TextViews of one section, would still compile but
   * store the views in the wrong fields.
   */
  private ExaminationGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookingGuideImage, @NonNull TextView bookingGuideTitleTv,
      @NonNull ConstraintLayout exammationGuideLeftLayout,
      @NonNull ConstraintLayout exammationGuideRightLayout,
      @NonNull ConstraintLayout exammationGuideScoreInquiryLayout,
      @NonNull TextView exammationGuideScoreInquiryTitleTv,
      @NonNull TextView exammationGuideScoreInquiryTv,
      @NonNull ConstraintLayout exammationGuideSiteLineLayout,
      @NonNull TextView exammationGuideSiteLineTitleTv,
      @NonNull TextView exammationGuideSiteLineTv, @NonNull TextView exammationGuideTitle) {
    this.rootView = rootView;
    this.bookingGuideImage = bookingGuideImage;
    this.bookingGuideTitleTv = bookingGuideTitleTv;
    this.exammationGuideLeftLayout = exammationGuideLeftLayout;
    this.exammationGuideRightLayout = exammationGuideRightLayout;
    this.exammationGuideScoreInquiryLayout = exammationGuideScoreInquiryLayout;
    this.exammationGuideScoreInquiryTitleTv = exammationGuideScoreInquiryTitleTv;
    this.exammationGuideScoreInquiryTv = exammationGuideScoreInquiryTv;
    this.exammationGuideSiteLineLayout = exammationGuideSiteLineLayout;
    this.exammationGuideSiteLineTitleTv = exammationGuideSiteLineTitleTv;
    this.exammationGuideSiteLineTv = exammationGuideSiteLineTv;
    this.exammationGuideTitle = exammationGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExaminationGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to generate params from, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExaminationGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.examination_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExaminationGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // break exits at the first null, so with eleven lookups the message names the earliest missing
    // id: if booking_guide_title_tv and exammation_guide_title are both absent, only
    // booking_guide_title_tv is reported.
    missingId: {
      id = R.id.booking_guide_image;
      ImageView bookingGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingGuideImage == null) {
        break missingId;
      }

      id = R.id.booking_guide_title_tv;
      TextView bookingGuideTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingGuideTitleTv == null) {
        break missingId;
      }

      // The section containers are found below the root, so each is a separate ConstraintLayout
      // from the root one.
      id = R.id.exammation_guide_left_layout;
      ConstraintLayout exammationGuideLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (exammationGuideLeftLayout == null) {
        break missingId;
      }

      id = R.id.exammation_guide_right_layout;
      ConstraintLayout exammationGuideRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (exammationGuideRightLayout == null) {
        break missingId;
      }

      id = R.id.exammation_guide_score_inquiry_layout;
      ConstraintLayout exammationGuideScoreInquiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (exammationGuideScoreInquiryLayout == null) {
        break missingId;
      }

      id = R.id.exammation_guide_score_inquiry_title_tv;
      TextView exammationGuideScoreInquiryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exammationGuideScoreInquiryTitleTv == null) {
        break missingId;
      }

      id = R.id.exammation_guide_score_inquiry_tv;
      TextView exammationGuideScoreInquiryTv = ViewBindings.findChildViewById(rootView, id);
      if (exammationGuideScoreInquiryTv == null) {
        break missingId;
      }

      id = R.id.exammation_guide_site_line_layout;
      ConstraintLayout exammationGuideSiteLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (exammationGuideSiteLineLayout == null) {
        break missingId;
      }

      id = R.id.exammation_guide_site_line_title_tv;
      TextView exammationGuideSiteLineTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (exammationGuideSiteLineTitleTv == null) {
        break missingId;
      }

      id = R.id.exammation_guide_site_line_tv;
      TextView exammationGuideSiteLineTv = ViewBindings.findChildViewById(rootView, id);
      if (exammationGuideSiteLineTv == null) {
        break missingId;
      }

      id = R.id.exammation_guide_title;
      TextView exammationGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (exammationGuideTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast requires the layout's root
      // element to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ExaminationGuideLayoutBinding((ConstraintLayout) rootView, bookingGuideImage,
          bookingGuideTitleTv, exammationGuideLeftLayout, exammationGuideRightLayout,
          exammationGuideScoreInquiryLayout, exammationGuideScoreInquiryTitleTv,
          exammationGuideScoreInquiryTv, exammationGuideSiteLineLayout,
          exammationGuideSiteLineTitleTv, exammationGuideSiteLineTv, exammationGuideTitle);
    }
    // Resource lookup of the failed id gives a package:type/entry name for the message; this path
    // always ends in the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
