/*
 * Binds a question-and-answer item layout to typed view references. inflate loads
 * R.layout.item_service_center_adapter_qa and hands the root to bind. bind looks up seven child
 * views by ID and builds the holder, or throws a NullPointerException naming the first ID it
 * cannot find. Callers may skip inflate and call bind on a view they inflated themselves, as long
 * as its root is a ConstraintLayout with all seven IDs.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ItemServiceCenterAdapterQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LinearLayout callPhone;

  @NonNull
  public final TextView canHelp;

  @NonNull
  public final ImageView downFinger;

  @NonNull
  public final TextView otherQuestion;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView upFinger;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemServiceCenterAdapterQaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer, @NonNull LinearLayout callPhone, @NonNull TextView canHelp,
      @NonNull ImageView downFinger, @NonNull TextView otherQuestion, @NonNull TextView question,
      @NonNull ImageView upFinger) {
    this.rootView = rootView;
    this.answer = answer;
    this.callPhone = callPhone;
    this.canHelp = canHelp;
    this.downFinger = downFinger;
    this.otherQuestion = otherQuestion;
    this.question = question;
    this.upFinger = upFinger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCenterAdapterQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCenterAdapterQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns this layout's root rather than the
    // parent. Passing parent still gives the root layout params sized for that container;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_service_center_adapter_qa, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCenterAdapterQaBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up ID, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so reaching the
    // return means all seven views were found.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.call_phone;
      LinearLayout callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.can_help;
      TextView canHelp = ViewBindings.findChildViewById(rootView, id);
      if (canHelp == null) {
        break missingId;
      }

      id = R.id.down_finger;
      ImageView downFinger = ViewBindings.findChildViewById(rootView, id);
      if (downFinger == null) {
        break missingId;
      }

      id = R.id.other_question;
      TextView otherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (otherQuestion == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.up_finger;
      ImageView upFinger = ViewBindings.findChildViewById(rootView, id);
      if (upFinger == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemServiceCenterAdapterQaBinding((ConstraintLayout) rootView, answer, callPhone,
          canHelp, downFinger, otherQuestion, question, upFinger);
    }
    // Lookups run in the order above, so only the first missing ID is reported. If both can_help
    // and question are absent, the message names can_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
