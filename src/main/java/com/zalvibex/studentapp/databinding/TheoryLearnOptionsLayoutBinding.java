/*
 * Gives typed access to four ImageTextBtn views in the theory_learn_options_layout resource, under
 * a ConstraintLayout root. Either inflate overload builds the tree and hands it to bind. bind
 * looks up the four IDs in a fixed order, from icon_shorthand_imagebtn to
 * wrong_topic_collection_imagebtn, and returns a binding only if all four are found. Otherwise it
 * throws NullPointerException naming the first ID that was not found.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.ImageTextBtn;

public final class TheoryLearnOptionsLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind supplies it by casting rather than by an ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextBtn iconShorthandImagebtn;

  @NonNull
  public final ImageTextBtn questionBankCategoryImagebtn;

  @NonNull
  public final ImageTextBtn randomPracticeImagebtn;

  @NonNull
  public final ImageTextBtn wrongTopicCollectionImagebtn;

  private TheoryLearnOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextBtn iconShorthandImagebtn,
      @NonNull ImageTextBtn questionBankCategoryImagebtn,
      @NonNull ImageTextBtn randomPracticeImagebtn,
      @NonNull ImageTextBtn wrongTopicCollectionImagebtn) {
    this.rootView = rootView;
    this.iconShorthandImagebtn = iconShorthandImagebtn;
    this.questionBankCategoryImagebtn = questionBankCategoryImagebtn;
    this.randomPracticeImagebtn = randomPracticeImagebtn;
    this.wrongTopicCollectionImagebtn = wrongTopicCollectionImagebtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheoryLearnOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheoryLearnOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is left to the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.theory_learn_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheoryLearnOptionsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because each ID is written to id before its search, the break carries the failing one out.
    // With random_practice_imagebtn absent, two lookups succeed, the fourth is skipped, and the
    // message names random_practice_imagebtn.
    missingId: {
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

      id = R.id.wrong_topic_collection_imagebtn;
      ImageTextBtn wrongTopicCollectionImagebtn = ViewBindings.findChildViewById(rootView, id);
      if (wrongTopicCollectionImagebtn == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new TheoryLearnOptionsLayoutBinding((ConstraintLayout) rootView,
          iconShorthandImagebtn, questionBankCategoryImagebtn, randomPracticeImagebtn,
          wrongTopicCollectionImagebtn);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
