/*
 * Binds the dialog_bottom_topbar_useranswer_layout2 layout, whose LinearLayout root doubles as the
 * bottomSheetTopBar field. Its six required children are four LeftImageRightTextBtn views and two
 * text views. The inflate methods hand the inflated root to bind, which casts the root first and
 * then looks up the six children in order. The first child that is not found stops bind with a
 * NullPointerException naming its id. Otherwise bind builds the binding, in which every field,
 * including the root, is non-null and fixed.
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
import com.zalvibex.widget.LeftImageRightTextBtn;

public final class DialogBottomTopbarUseranswerLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so this field and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout bottomSheetTopBar;

  @NonNull
  public final LeftImageRightTextBtn btnError;

  @NonNull
  public final LeftImageRightTextBtn btnRight;

  @NonNull
  public final LeftImageRightTextBtn doCollect;

  @NonNull
  public final LeftImageRightTextBtn doShare;

  @NonNull
  public final TextView makeTopicInfoAnserTv;

  @NonNull
  public final TextView maketopicinfoTv;

  /**
   * Private, so the root and bottomSheetTopBar arguments can only be the same object, as bind
   * supplies them.
   */
  private DialogBottomTopbarUseranswerLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetTopBar, @NonNull LeftImageRightTextBtn btnError,
      @NonNull LeftImageRightTextBtn btnRight, @NonNull LeftImageRightTextBtn doCollect,
      @NonNull LeftImageRightTextBtn doShare, @NonNull TextView makeTopicInfoAnserTv,
      @NonNull TextView maketopicinfoTv) {
    this.rootView = rootView;
    this.bottomSheetTopBar = bottomSheetTopBar;
    this.btnError = btnError;
    this.btnRight = btnRight;
    this.doCollect = doCollect;
    this.doShare = doShare;
    this.makeTopicInfoAnserTv = makeTopicInfoAnserTv;
    this.maketopicinfoTv = maketopicinfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTopbarUseranswerLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTopbarUseranswerLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater create suitable layout params;
    // attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_topbar_useranswer_layout2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTopbarUseranswerLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as this view, so no id is recorded and no lookup can miss. The cast
      // runs before any child lookup, so a non-LinearLayout root fails with a ClassCastException
      // before any child is checked.
      LinearLayout bottomSheetTopBar = (LinearLayout) rootView;

      // From here on, any null result breaks out of the block with id naming the view that was not
      // found.
      id = R.id.btnError;
      LeftImageRightTextBtn btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.btnRight;
      LeftImageRightTextBtn btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.doCollect;
      LeftImageRightTextBtn doCollect = ViewBindings.findChildViewById(rootView, id);
      if (doCollect == null) {
        break missingId;
      }

      id = R.id.doShare;
      LeftImageRightTextBtn doShare = ViewBindings.findChildViewById(rootView, id);
      if (doShare == null) {
        break missingId;
      }

      id = R.id.makeTopicInfo_anser_tv;
      TextView makeTopicInfoAnserTv = ViewBindings.findChildViewById(rootView, id);
      if (makeTopicInfoAnserTv == null) {
        break missingId;
      }

      id = R.id.maketopicinfo_tv;
      TextView maketopicinfoTv = ViewBindings.findChildViewById(rootView, id);
      if (maketopicinfoTv == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as bottomSheetTopBar.
      return new DialogBottomTopbarUseranswerLayout2Binding((LinearLayout) rootView,
          bottomSheetTopBar, btnError, btnRight, doCollect, doShare, makeTopicInfoAnserTv,
          maketopicinfoTv);
    }
    // Example: if btnError and btnRight are found but doCollect is not, id holds R.id.doCollect
    // and the message ends with a name of the form package:id/doCollect; doShare and both text
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
