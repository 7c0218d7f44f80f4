/*
 * Binds the question-sheet settings dialog layout to typed fields: a SeekBar, three SwitchCompat
 * toggles, three text views and a plain View, under a LinearLayout root. Instances come only from
 * bind, reached directly for an existing tree or through inflate after
 * dialog_questionsheet_setting_layout is inflated. bind looks up the eight ids in a fixed sequence
 * and leaves through a labeled block at the first one missing, turning that id into a resource
 * name for a NullPointerException; only when all eight resolve does it construct the binding.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class DialogQuestionsheetSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id Back_progress.
   */
  @NonNull
  public final SeekBar BackProgress;

  @NonNull
  public final SwitchCompat answerErrorShowSkillSwitchcompat;

  @NonNull
  public final SwitchCompat answerNextQuestionSwitchcompat;

  @NonNull
  public final SwitchCompat answerSoundSwitchcompat;

  @NonNull
  public final TextView largeTextview;

  @NonNull
  public final TextView mostLargeTextview;

  @NonNull
  public final TextView normalTextviewTextview;

  /**
   * Typed as plain View, so any view class carrying the top_line id satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  private DialogQuestionsheetSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar BackProgress, @NonNull SwitchCompat answerErrorShowSkillSwitchcompat,
      @NonNull SwitchCompat answerNextQuestionSwitchcompat,
      @NonNull SwitchCompat answerSoundSwitchcompat, @NonNull TextView largeTextview,
      @NonNull TextView mostLargeTextview, @NonNull TextView normalTextviewTextview,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.BackProgress = BackProgress;
    this.answerErrorShowSkillSwitchcompat = answerErrorShowSkillSwitchcompat;
    this.answerNextQuestionSwitchcompat = answerNextQuestionSwitchcompat;
    this.answerSoundSwitchcompat = answerSoundSwitchcompat;
    this.largeTextview = largeTextview;
    this.mostLargeTextview = mostLargeTextview;
    this.normalTextviewTextview = normalTextviewTextview;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionsheetSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionsheetSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; when attachToParent is true the root is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_questionsheet_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionsheetSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search keeps it pointing at the view being sought, which is what
      // the error path reports after a break.
      id = R.id.Back_progress;
      SeekBar BackProgress = ViewBindings.findChildViewById(rootView, id);
      if (BackProgress == null) {
        break missingId;
      }

      id = R.id.answer_error_show_skill_switchcompat;
      // The target type comes from the local variable, so a view with this id that is not a
      // SwitchCompat fails with ClassCastException rather than the missing-view error.
      SwitchCompat answerErrorShowSkillSwitchcompat = ViewBindings.findChildViewById(rootView, id);
      if (answerErrorShowSkillSwitchcompat == null) {
        break missingId;
      }

      id = R.id.answer_next_question_switchcompat;
      SwitchCompat answerNextQuestionSwitchcompat = ViewBindings.findChildViewById(rootView, id);
      if (answerNextQuestionSwitchcompat == null) {
        break missingId;
      }

      id = R.id.answer_sound_switchcompat;
      SwitchCompat answerSoundSwitchcompat = ViewBindings.findChildViewById(rootView, id);
      if (answerSoundSwitchcompat == null) {
        break missingId;
      }

      id = R.id.large_textview;
      TextView largeTextview = ViewBindings.findChildViewById(rootView, id);
      if (largeTextview == null) {
        break missingId;
      }

      id = R.id.most_large_textview;
      TextView mostLargeTextview = ViewBindings.findChildViewById(rootView, id);
      if (mostLargeTextview == null) {
        break missingId;
      }

      id = R.id.normal_textview_textview;
      TextView normalTextviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (normalTextviewTextview == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the LinearLayout cast requires the layout
      // root to be that type.
      return new DialogQuestionsheetSettingLayoutBinding((LinearLayout) rootView, BackProgress,
          answerErrorShowSkillSwitchcompat, answerNextQuestionSwitchcompat,
          answerSoundSwitchcompat, largeTextview, mostLargeTextview, normalTextviewTextview,
          topLine);
    }
    // For example, if the top_line view were absent, id holds R.id.top_line and the message ends
    // with com.zalvibex.studentapp:id/top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
