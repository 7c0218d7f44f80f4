/*
 * Holds typed references to the views of the include_examination_info layout, so callers can reach
 * its checkboxes, radio groups, radio buttons and text views without repeated lookups. A caller
 * either inflates the layout with one of the inflate methods, which end in bind, or passes an
 * already inflated view straight to bind. bind resolves each view by its resource id in a fixed
 * order and constructs the binding only when all fifteen are found. Otherwise it throws, naming
 * the first id that was not found. Every field is final, so the references never change after
 * construction.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class IncludeExaminationInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. It is the object getRoot hands back and is not
   * looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * chBoxA to chBoxD are CheckBox views, and each one keeps its own checked state.
   */
  @NonNull
  public final CheckBox chBoxA;

  @NonNull
  public final CheckBox chBoxB;

  @NonNull
  public final CheckBox chBoxC;

  @NonNull
  public final CheckBox chBoxD;

  @NonNull
  public final LinearLayout llMultipleChoice;

  @NonNull
  public final RadioGroup rgJudgment;

  @NonNull
  public final RadioButton rgRaBtnA;

  @NonNull
  public final RadioButton rgRaBtnB;

  @NonNull
  public final RadioButton rgRaBtnC;

  @NonNull
  public final RadioButton rgRaBtnD;

  @NonNull
  public final RadioButton rgRaBtnNo;

  @NonNull
  public final RadioButton rgRaBtnYes;

  @NonNull
  public final RadioGroup rgSingleChoice;

  @NonNull
  public final TextView tvMineSelectAnswer;

  @NonNull
  public final TextView tvQuestionDescribe;

  /**
   * Private, so instances come only from bind. It stores the references as given and checks
   * nothing, relying on bind having resolved each one.
   */
  private IncludeExaminationInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chBoxA,
      @NonNull CheckBox chBoxB, @NonNull CheckBox chBoxC, @NonNull CheckBox chBoxD,
      @NonNull LinearLayout llMultipleChoice, @NonNull RadioGroup rgJudgment,
      @NonNull RadioButton rgRaBtnA, @NonNull RadioButton rgRaBtnB, @NonNull RadioButton rgRaBtnC,
      @NonNull RadioButton rgRaBtnD, @NonNull RadioButton rgRaBtnNo, @NonNull RadioButton rgRaBtnYes,
      @NonNull RadioGroup rgSingleChoice, @NonNull TextView tvMineSelectAnswer,
      @NonNull TextView tvQuestionDescribe) {
    this.rootView = rootView;
    this.chBoxA = chBoxA;
    this.chBoxB = chBoxB;
    this.chBoxC = chBoxC;
    this.chBoxD = chBoxD;
    this.llMultipleChoice = llMultipleChoice;
    this.rgJudgment = rgJudgment;
    this.rgRaBtnA = rgRaBtnA;
    this.rgRaBtnB = rgRaBtnB;
    this.rgRaBtnC = rgRaBtnC;
    this.rgRaBtnD = rgRaBtnD;
    this.rgRaBtnNo = rgRaBtnNo;
    this.rgRaBtnYes = rgRaBtnYes;
    this.rgSingleChoice = rgSingleChoice;
    this.tvMineSelectAnswer = tvMineSelectAnswer;
    this.tvQuestionDescribe = tvQuestionDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExaminationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExaminationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here: the inflater is told false and the view is added
    // by hand below. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.include_examination_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated roots and pre-inflated roots are checked
    // the same way.
    return bind(root);
  }

  @NonNull
  public static IncludeExaminationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a null result breaks out of this
    // block, id names exactly the view that was not found, and the views after it are never
    // searched. Example: if ch_box_a and ch_box_b are found but ch_box_c is not, the block stops
    // at the third lookup with id equal to R.id.ch_box_c.
    missingId: {
      id = R.id.ch_box_a;
      CheckBox chBoxA = ViewBindings.findChildViewById(rootView, id);
      if (chBoxA == null) {
        break missingId;
      }

      id = R.id.ch_box_b;
      CheckBox chBoxB = ViewBindings.findChildViewById(rootView, id);
      if (chBoxB == null) {
        break missingId;
      }

      id = R.id.ch_box_c;
      CheckBox chBoxC = ViewBindings.findChildViewById(rootView, id);
      if (chBoxC == null) {
        break missingId;
      }

      id = R.id.ch_box_d;
      CheckBox chBoxD = ViewBindings.findChildViewById(rootView, id);
      if (chBoxD == null) {
        break missingId;
      }

      id = R.id.ll_multiple_choice;
      LinearLayout llMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (llMultipleChoice == null) {
        break missingId;
      }

      id = R.id.rg_judgment;
      RadioGroup rgJudgment = ViewBindings.findChildViewById(rootView, id);
      if (rgJudgment == null) {
        break missingId;
      }

      id = R.id.rg_ra_btn_a;
      RadioButton rgRaBtnA = ViewBindings.findChildViewById(rootView, id);
      if (rgRaBtnA == null) {
        break missingId;
      }

      id = R.id.rg_ra_btn_b;
      RadioButton rgRaBtnB = ViewBindings.findChildViewById(rootView, id);
      if (rgRaBtnB == null) {
        break missingId;
      }

      id = R.id.rg_ra_btn_c;
      RadioButton rgRaBtnC = ViewBindings.findChildViewById(rootView, id);
      if (rgRaBtnC == null) {
        break missingId;
      }

      id = R.id.rg_ra_btn_d;
      RadioButton rgRaBtnD = ViewBindings.findChildViewById(rootView, id);
      if (rgRaBtnD == null) {
        break missingId;
      }

      id = R.id.rg_ra_btn_no;
      RadioButton rgRaBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (rgRaBtnNo == null) {
        break missingId;
      }

      id = R.id.rg_ra_btn_yes;
      RadioButton rgRaBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (rgRaBtnYes == null) {
        break missingId;
      }

      id = R.id.rg_single_choice;
      RadioGroup rgSingleChoice = ViewBindings.findChildViewById(rootView, id);
      if (rgSingleChoice == null) {
        break missingId;
      }

      id = R.id.tv_mine_select_answer;
      TextView tvMineSelectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSelectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_describe;
      TextView tvQuestionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDescribe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new IncludeExaminationInfoBinding((LinearLayout) rootView, chBoxA, chBoxB, chBoxC,
          chBoxD, llMultipleChoice, rgJudgment, rgRaBtnA, rgRaBtnB, rgRaBtnC, rgRaBtnD, rgRaBtnNo,
          rgRaBtnYes, rgSingleChoice, tvMineSelectAnswer, tvQuestionDescribe);
    }
    // Reached only through a break. getResourceName yields a name such as package:id/ch_box_c, and
    // the failure is reported as a NullPointerException rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
