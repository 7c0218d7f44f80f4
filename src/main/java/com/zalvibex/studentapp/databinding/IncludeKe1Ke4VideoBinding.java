/*
 * Provides typed access to the include_ke1_ke4_video layout: a LinearLayout, a RecyclerView and
 * three TextViews beneath a LinearLayout root. inflate produces the root and hands it to bind.
 * bind resolves the five children in order and constructs the binding only when none is missing.
 * The first absent id ends the lookups and is reported in a NullPointerException.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class IncludeKe1Ke4VideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVideoMore;

  /**
   * This binding only holds the RecyclerView. Any adapter or layout manager has to be set by the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView mke2ke3VideoRecycler;

  @NonNull
  public final TextView tvSubject2;

  @NonNull
  public final TextView tvSubject3;

  @NonNull
  public final TextView tvVideoTitle;

  private IncludeKe1Ke4VideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVideoMore, @NonNull RecyclerView mke2ke3VideoRecycler,
      @NonNull TextView tvSubject2, @NonNull TextView tvSubject3, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.llVideoMore = llVideoMore;
    this.mke2ke3VideoRecycler = mke2ke3VideoRecycler;
    this.tvSubject2 = tvSubject2;
    this.tvSubject3 = tvSubject3;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKe1Ke4VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKe1Ke4VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. Attaching is done below only when asked for,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.include_ke1_ke4_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKe1Ke4VideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. If mke2ke3VideoRecycler is absent, the break leaves id at
    // that value, and the three TextViews are not searched.
    missingId: {
      id = R.id.llVideoMore;
      LinearLayout llVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (llVideoMore == null) {
        break missingId;
      }

      id = R.id.mke2ke3VideoRecycler;
      RecyclerView mke2ke3VideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mke2ke3VideoRecycler == null) {
        break missingId;
      }

      id = R.id.tvSubject2;
      TextView tvSubject2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject2 == null) {
        break missingId;
      }

      id = R.id.tvSubject3;
      TextView tvSubject3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject3 == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new IncludeKe1Ke4VideoBinding((LinearLayout) rootView, llVideoMore,
          mke2ke3VideoRecycler, tvSubject2, tvSubject3, tvVideoTitle);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
