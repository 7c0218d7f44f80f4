/*
 * Binds the group member popup layout: three TextViews, an EditText, a second TextView for the
 * mute input and a Flow helper. inflate builds popup_group_member and hands the root to bind. bind
 * resolves six ids in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Every field is final and non-null, so a caller can use any view straight
 * after construction.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class PopupGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView delete;

  /**
   * A Flow helper looked up like the other children; it is stored as a plain reference and nothing
   * here configures it.
   */
  @NonNull
  public final Flow flow;

  /**
   * An EditText, so callers can read typed input from it; muteTimeSubmit is a separate TextView.
   */
  @NonNull
  public final EditText muteTime;

  @NonNull
  public final TextView muteTimeSubmit;

  @NonNull
  public final TextView transfer;

  /**
   * Private; bind is the only path in, and it runs only after all six views are found.
   */
  private PopupGroupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull TextView delete, @NonNull Flow flow, @NonNull EditText muteTime,
      @NonNull TextView muteTimeSubmit, @NonNull TextView transfer) {
    this.rootView = rootView;
    this.close = close;
    this.delete = delete;
    this.flow = flow;
    this.muteTime = muteTime;
    this.muteTimeSubmit = muteTimeSubmit;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflater returns the popup root itself, not the container.
    View root = inflater.inflate(R.layout.popup_group_member, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGroupMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order is close, delete, flow, mute_time, mute_time_submit, transfer; a null at any step
    // exits the block at once, and later ids are not searched.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.flow;
      // Assigning to Flow checks the class, so a view of another type with this id throws
      // ClassCastException rather than returning null.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.mute_time;
      EditText muteTime = ViewBindings.findChildViewById(rootView, id);
      if (muteTime == null) {
        break missingId;
      }

      id = R.id.mute_time_submit;
      TextView muteTimeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (muteTimeSubmit == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // The cast needs the popup root to be a ConstraintLayout.
      return new PopupGroupMemberBinding((ConstraintLayout) rootView, close, delete, flow, muteTime,
          muteTimeSubmit, transfer);
    }
    // For example, if mute_time is absent, close, delete and flow are found first, id is
    // R.id.mute_time, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
