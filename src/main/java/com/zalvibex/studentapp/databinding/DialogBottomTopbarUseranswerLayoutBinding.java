/*
 * Wraps the dialog_bottom_topbar_useranswer_layout view tree in an object whose final fields hold
 * its root and six child views, so callers reach those views without repeated id lookups. Callers
 * get an instance from either inflate overload, which inflates the layout and hands the root to
 * bind, or by calling bind directly on a tree inflated elsewhere. bind resolves each child by id
 * under the root and then either constructs the binding or throws, naming the first id it could
 * not find. No field changes after construction, so an instance stays tied to one view tree.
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

public final class DialogBottomTopbarUseranswerLayoutBinding implements ViewBinding {
  /**
   * Same object as bottomSheetTopBar, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a child. bind casts the root instead of searching for it, so no
   * missing-id check covers this field.
   */
  @NonNull
  public final LinearLayout bottomSheetTopBar;

  @NonNull
  public final LinearLayout chapterNameLayout;

  @NonNull
  public final TextView chapterNameTitle;

  @NonNull
  public final TextView examTimeTv;

  @NonNull
  public final LinearLayout examTimerLayout;

  @NonNull
  public final TextView makeTopicInfoAnserTv;

  @NonNull
  public final TextView makeTopicInfoTv;

  private DialogBottomTopbarUseranswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetTopBar, @NonNull LinearLayout chapterNameLayout,
      @NonNull TextView chapterNameTitle, @NonNull TextView examTimeTv,
      @NonNull LinearLayout examTimerLayout, @NonNull TextView makeTopicInfoAnserTv,
      @NonNull TextView makeTopicInfoTv) {
    this.rootView = rootView;
    this.bottomSheetTopBar = bottomSheetTopBar;
    this.chapterNameLayout = chapterNameLayout;
    this.chapterNameTitle = chapterNameTitle;
    this.examTimeTv = examTimeTv;
    this.examTimerLayout = examTimerLayout;
    this.makeTopicInfoAnserTv = makeTopicInfoAnserTv;
    this.makeTopicInfoTv = makeTopicInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTopbarUseranswerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and a false attach flag, so the returned root belongs to no view group
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTopbarUseranswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. The parent can then
    // supply layout params while the inflater still returns the root rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_bottom_topbar_useranswer_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so callers that
      // ask to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTopbarUseranswerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // If the layout's root is not a LinearLayout, this cast throws ClassCastException before any
      // child is looked up.
      LinearLayout bottomSheetTopBar = (LinearLayout) rootView;

      // The order of these lookups decides which id gets reported. If chapterNameLayout and
      // exam_time_tv are both absent, the message names chapterNameLayout.
      id = R.id.chapterNameLayout;
      LinearLayout chapterNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameLayout == null) {
        break missingId;
      }

      id = R.id.chapterNameTitle;
      TextView chapterNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTitle == null) {
        break missingId;
      }

      id = R.id.exam_time_tv;
      TextView examTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (examTimeTv == null) {
        break missingId;
      }

      id = R.id.examTimerLayout;
      LinearLayout examTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (examTimerLayout == null) {
        break missingId;
      }

      id = R.id.make_topic_info_anser_tv;
      TextView makeTopicInfoAnserTv = ViewBindings.findChildViewById(rootView, id);
      if (makeTopicInfoAnserTv == null) {
        break missingId;
      }

      id = R.id.make_topic_info_tv;
      TextView makeTopicInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (makeTopicInfoTv == null) {
        break missingId;
      }

      return new DialogBottomTopbarUseranswerLayoutBinding((LinearLayout) rootView,
          bottomSheetTopBar, chapterNameLayout, chapterNameTitle, examTimeTv, examTimerLayout,
          makeTopicInfoAnserTv, makeTopicInfoTv);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
