/*
 * Gives typed access to the views of one list-item layout: a containing row and three text views.
 * inflate loads the layout and passes it to bind. bind treats the root itself as navContent, looks
 * up the three text views by id, and throws on the first one that is missing.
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

public final class ItemTemplateTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout navContent;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  private ItemTemplateTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navContent, @NonNull TextView tvPersonNum,
      @NonNull TextView tvSubject, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.navContent = navContent;
    this.tvPersonNum = tvPersonNum;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give an unattached row without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item rather than the parent; attaching, when asked, follows
    // by hand.
    View root = inflater.inflate(R.layout.item_template_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateTimeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException at once rather than the missing-view exception.
      LinearLayout navContent = (LinearLayout) rootView;

      // No break comes before this assignment, so id is always set whenever the block is left
      // early.
      id = R.id.tvPersonNum;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTemplateTimeListBinding((LinearLayout) rootView, navContent, tvPersonNum,
          tvSubject, tvTime);
    }
    // getResourceName converts the failed id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
