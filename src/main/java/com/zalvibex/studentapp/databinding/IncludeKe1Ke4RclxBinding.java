/*
 * Binds the include_ke1_ke4_rclx layout, exposing three FrameLayouts, four ImageTextBtn widgets
 * and two TextViews as final fields. Callers inflate the layout through inflate or hand an
 * existing view to bind. Both routes end in bind, which resolves the nine children by id one after
 * another. If all nine resolve, a binding is built around the LinearLayout root. The first one
 * that fails to resolve stops the sequence and produces a NullPointerException carrying that id's
 * resource name.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.ImageTextBtn;

public final class IncludeKe1Ke4RclxBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot. It is the view passed to bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClocking;

  @NonNull
  public final FrameLayout flMockExam;

  @NonNull
  public final FrameLayout flSequentialExercise;

  /**
   * ImageTextBtn is a widget from com.zalvibex.widget, and each of the four lookups in bind is
   * typed to that class.
   */
  @NonNull
  public final ImageTextBtn iconShorthandImagebtn;

  @NonNull
  public final ImageTextBtn questionBankCategoryImagebtn;

  @NonNull
  public final ImageTextBtn randomPracticeImagebtn;

  @NonNull
  public final TextView tvMockExam;

  @NonNull
  public final TextView tvSequentialExercise;

  @NonNull
  public final ImageTextBtn wrongTopicCollectionImagebtn;

  /**
   * Takes references that bind has already resolved. Being private, it can be reached only through
   * bind.
   */
  private IncludeKe1Ke4RclxBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClocking, @NonNull FrameLayout flMockExam,
      @NonNull FrameLayout flSequentialExercise, @NonNull ImageTextBtn iconShorthandImagebtn,
      @NonNull ImageTextBtn questionBankCategoryImagebtn,
      @NonNull ImageTextBtn randomPracticeImagebtn, @NonNull TextView tvMockExam,
      @NonNull TextView tvSequentialExercise,
      @NonNull ImageTextBtn wrongTopicCollectionImagebtn) {
    this.rootView = rootView;
    this.flClocking = flClocking;
    this.flMockExam = flMockExam;
    this.flSequentialExercise = flSequentialExercise;
    this.iconShorthandImagebtn = iconShorthandImagebtn;
    this.questionBankCategoryImagebtn = questionBankCategoryImagebtn;
    this.randomPracticeImagebtn = randomPracticeImagebtn;
    this.tvMockExam = tvMockExam;
    this.tvSequentialExercise = tvSequentialExercise;
    this.wrongTopicCollectionImagebtn = wrongTopicCollectionImagebtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKe1Ke4RclxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKe1Ke4RclxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attachToParent acts only through the addView call
    // below.
    View root = inflater.inflate(R.layout.include_ke1_ke4_rclx, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // The freshly inflated root is checked by bind like any other root.
    return bind(root);
  }

  @NonNull
  public static IncludeKe1Ke4RclxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each lookup, so the break leaves it on the failing one.
    // Example: if the seventh lookup returns null, id holds R.id.tvMockExam, and
    // wrong_topic_collection_imagebtn is never searched.
    missingId: {
      id = R.id.flClocking;
      FrameLayout flClocking = ViewBindings.findChildViewById(rootView, id);
      if (flClocking == null) {
        break missingId;
      }

      id = R.id.flMockExam;
      FrameLayout flMockExam = ViewBindings.findChildViewById(rootView, id);
      if (flMockExam == null) {
        break missingId;
      }

      id = R.id.flSequentialExercise;
      FrameLayout flSequentialExercise = ViewBindings.findChildViewById(rootView, id);
      if (flSequentialExercise == null) {
        break missingId;
      }

      id = R.id.icon_shorthand_imagebtn;
      ImageTextBtn iconShorthandImagebtn = ViewBindings.findChildViewById(rootView, id);
      if (iconShorthandImagebtn == null) {
        break missingId;
      }

      id = R.id.question_bank_category_imagebtn;
      ImageTextBtn questionBankCategoryImagebtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBankCategoryImagebtn == null) {
        break missingId;
      }

      id = R.id.random_practice_imagebtn;
      ImageTextBtn randomPracticeImagebtn = ViewBindings.findChildViewById(rootView, id);
      if (randomPracticeImagebtn == null) {
        break missingId;
      }

      id = R.id.tvMockExam;
      TextView tvMockExam = ViewBindings.findChildViewById(rootView, id);
      if (tvMockExam == null) {
        break missingId;
      }

      id = R.id.tvSequentialExercise;
      TextView tvSequentialExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvSequentialExercise == null) {
        break missingId;
      }

      id = R.id.wrong_topic_collection_imagebtn;
      ImageTextBtn wrongTopicCollectionImagebtn = ViewBindings.findChildViewById(rootView, id);
      if (wrongTopicCollectionImagebtn == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the root is some other view type.
      return new IncludeKe1Ke4RclxBinding((LinearLayout) rootView, flClocking, flMockExam,
          flSequentialExercise, iconShorthandImagebtn, questionBankCategoryImagebtn,
          randomPracticeImagebtn, tvMockExam, tvSequentialExercise, wrongTopicCollectionImagebtn);
    }
    // Reached only through break missingId, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
