/*
 * Connects the exam activity's view fields to views in its layout and routes clicks from nine
 * views to the activity's single onClick method. Each lookup searches the given root view by id
 * and stops binding with an exception if a view is missing or has the wrong class. The constructor
 * fills the activity's fields and keeps its own reference to every clickable view. unbind undoes
 * both steps once: it nulls the activity's fields, removes the click listeners and drops its
 * references. A second unbind call throws.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.CircleImageView;

public class ExamRoomSimulaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is what marks the bindings as
   * already cleared.
   */
  private ExamRoomSimulaActivity target;

  /**
   * The clickable views are held here as plain Views so that unbind can take their listeners off
   * later.
   */
  private View btnNextQuestionView;

  private View btnLastQuestionView;

  private View imgView;

  private View chBoxAView;

  private View chBoxBView;

  private View chBoxCView;

  private View chBoxDView;

  /**
   * The hand-in and back views are bound only for clicks and get no field on the activity, so
   * these two references are the only way unbind can reach them.
   */
  private View btnHandInThePapersView;

  private View imgBackView;

  public ExamRoomSimulaActivity_ViewBinding(ExamRoomSimulaActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ExamRoomSimulaActivity_ViewBinding(final ExamRoomSimulaActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view while its field is cast and its
    // listener is attached.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is not found under source or
    // the view is not of the given class; the quoted description names the failing field in that
    // error.
    target.tvExaminationPlatformNum = Utils.findRequiredViewAsType(source, R.id.tv_examination_platform_num, "field 'tvExaminationPlatformNum'", TextView.class);
    target.cimgHeader = Utils.findRequiredViewAsType(source, R.id.cimg_header, "field 'cimgHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.tv_question_describe, "field 'tvQuestionDescribe'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMineSelectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_mine_select_answer, "field 'tvMineSelectAnswer'", TextView.class);
    target.rgJudgment = Utils.findRequiredViewAsType(source, R.id.rg_judgment, "field 'rgJudgment'", RadioGroup.class);
    target.rgSingleChoice = Utils.findRequiredViewAsType(source, R.id.rg_single_choice, "field 'rgSingleChoice'", RadioGroup.class);
    target.llMultipleChoice = Utils.findRequiredViewAsType(source, R.id.ll_multiple_choice, "field 'llMultipleChoice'", LinearLayout.class);
    target.rvRow = Utils.findRequiredViewAsType(source, R.id.rv_row, "field 'rvRow'", RecyclerView.class);
    target.rvColumn = Utils.findRequiredViewAsType(source, R.id.rv_column, "field 'rvColumn'", RecyclerView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    // Clickable views are found first and then cast, so the same View both fills the field and
    // receives the listener; the description names the field and onClick for error messages.
    view = Utils.findRequiredView(source, R.id.btn_next_question, "field 'btnNextQuestion' and method 'onClick'");
    target.btnNextQuestion = Utils.castView(view, R.id.btn_next_question, "field 'btnNextQuestion'", Button.class);
    btnNextQuestionView = view;
    // Every listener in this class forwards to the same target.onClick, which has to tell the
    // views apart through the clicked view p0; the debouncing base class filters rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_last_question, "field 'btnLastQuestion' and method 'onClick'");
    target.btnLastQuestion = Utils.castView(view, R.id.btn_last_question, "field 'btnLastQuestion'", Button.class);
    btnLastQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Radio buttons, like the groups and lists above, are only assigned to fields and get no click
    // listener here.
    target.rgRaBtnYes = Utils.findRequiredViewAsType(source, R.id.rg_ra_btn_yes, "field 'rgRaBtnYes'", RadioButton.class);
    target.rgRaBtnNo = Utils.findRequiredViewAsType(source, R.id.rg_ra_btn_no, "field 'rgRaBtnNo'", RadioButton.class);
    target.rgRaBtnA = Utils.findRequiredViewAsType(source, R.id.rg_ra_btn_a, "field 'rgRaBtnA'", RadioButton.class);
    target.rgRaBtnB = Utils.findRequiredViewAsType(source, R.id.rg_ra_btn_b, "field 'rgRaBtnB'", RadioButton.class);
    target.rgRaBtnC = Utils.findRequiredViewAsType(source, R.id.rg_ra_btn_c, "field 'rgRaBtnC'", RadioButton.class);
    target.rgRaBtnD = Utils.findRequiredViewAsType(source, R.id.rg_ra_btn_d, "field 'rgRaBtnD'", RadioButton.class);
    // Unlike the radio buttons, the four check boxes also route their clicks to onClick.
    view = Utils.findRequiredView(source, R.id.ch_box_a, "field 'chBoxA' and method 'onClick'");
    target.chBoxA = Utils.castView(view, R.id.ch_box_a, "field 'chBoxA'", CheckBox.class);
    chBoxAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_box_b, "field 'chBoxB' and method 'onClick'");
    target.chBoxB = Utils.castView(view, R.id.ch_box_b, "field 'chBoxB'", CheckBox.class);
    chBoxBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_box_c, "field 'chBoxC' and method 'onClick'");
    target.chBoxC = Utils.castView(view, R.id.ch_box_c, "field 'chBoxC'", CheckBox.class);
    chBoxCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_box_d, "field 'chBoxD' and method 'onClick'");
    target.chBoxD = Utils.castView(view, R.id.ch_box_d, "field 'chBoxD'", CheckBox.class);
    chBoxDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msgQuestionTitle = Utils.findRequiredViewAsType(source, R.id.msg_question_title, "field 'msgQuestionTitle'", TextView.class);
    target.msgQuestionTitleTag = Utils.findRequiredViewAsType(source, R.id.msg_question_title_tag, "field 'msgQuestionTitleTag'", TextView.class);
    // Only the method is named in this description because the hand-in button is never assigned to
    // a field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_hand_in_the_papers, "method 'onClick'");
    btnHandInThePapersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamRoomSimulaActivity target = this.target;
    // Makes unbind one-shot: a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call trips the guard above.
    this.target = null;

    // Once these are nulled, the activity no longer holds references to the bound views.
    target.tvExaminationPlatformNum = null;
    target.cimgHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvType = null;
    target.tvSubject = null;
    target.tvQuestionDescribe = null;
    target.tvTime = null;
    target.tvMineSelectAnswer = null;
    target.rgJudgment = null;
    target.rgSingleChoice = null;
    target.llMultipleChoice = null;
    target.rvRow = null;
    target.rvColumn = null;
    target.rvAnswer = null;
    target.btnNextQuestion = null;
    target.btnLastQuestion = null;
    target.img = null;
    target.rgRaBtnYes = null;
    target.rgRaBtnNo = null;
    target.rgRaBtnA = null;
    target.rgRaBtnB = null;
    target.rgRaBtnC = null;
    target.rgRaBtnD = null;
    target.chBoxA = null;
    target.chBoxB = null;
    target.chBoxC = null;
    target.chBoxD = null;
    target.msgQuestionTitle = null;
    target.msgQuestionTitleTag = null;

    // Each anonymous listener captures the final target, so removing it stops the views from
    // keeping the activity reachable; the reference itself is dropped right after.
    btnNextQuestionView.setOnClickListener(null);
    btnNextQuestionView = null;
    btnLastQuestionView.setOnClickListener(null);
    btnLastQuestionView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    chBoxAView.setOnClickListener(null);
    chBoxAView = null;
    chBoxBView.setOnClickListener(null);
    chBoxBView = null;
    chBoxCView.setOnClickListener(null);
    chBoxCView = null;
    chBoxDView.setOnClickListener(null);
    chBoxDView = null;
    btnHandInThePapersView.setOnClickListener(null);
    btnHandInThePapersView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
