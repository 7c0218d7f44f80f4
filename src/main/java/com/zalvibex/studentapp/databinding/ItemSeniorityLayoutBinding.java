/*
 * Binds five children of the item_seniority_layout layout under a LinearLayout root: four text
 * views and a progress bar. The inflate overloads create the root and pass it to bind, which looks
 * each child up by id in a fixed order. The private constructor runs only when all five are found,
 * so each public field is non-null on any instance. The first missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemSeniorityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView ratioTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemSeniorityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView numTextView,
      @NonNull ProgressBar progressBar, @NonNull TextView ratioTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.numTextView = numTextView;
    this.progressBar = progressBar;
    this.ratioTextView = ratioTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeniorityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeniorityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout parameters; the explicit addView
    // below then attaches once if asked.
    View root = inflater.inflate(R.layout.item_seniority_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeniorityLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported.
    int id;
    // Order is amountTextView, numTextView, progressBar, ratioTextView, titleTextView; if
    // progressBar and titleTextView are both absent, progressBar is the id reported.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratioTextView;
      TextView ratioTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratioTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSeniorityLayoutBinding((LinearLayout) rootView, amountTextView, numTextView,
          progressBar, ratioTextView, titleTextView);
    }
    // getResourceName gives the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
