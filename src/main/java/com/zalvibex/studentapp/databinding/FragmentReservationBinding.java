/*
 * Binds the fragment_reservation layout: a LinearLayout root with a RecyclerView, two
 * LinearLayouts and two TextViews, each resolved by ID into a final field. inflate builds the tree
 * and delegates to bind, which either fills every field or throws on the first absent ID.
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

public final class FragmentReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mDateRecycler;

  @NonNull
  public final LinearLayout navShort;

  @NonNull
  public final LinearLayout navSubject;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvSubject;

  private FragmentReservationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mDateRecycler, @NonNull LinearLayout navShort,
      @NonNull LinearLayout navSubject, @NonNull TextView tvShort, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.mDateRecycler = mDateRecycler;
    this.navShort = navShort;
    this.navSubject = navSubject;
    this.tvShort = tvShort;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent; attachToParent must stay false here,
    // since addView would otherwise be called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false sizes root from parent's layout params yet returns
    // root itself. The optional addView afterwards needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first missing ID skips the rest. For example, a
      // missing navShort means navSubject, tvShort and tvSubject are never looked up.
      id = R.id.mDateRecycler;
      RecyclerView mDateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mDateRecycler == null) {
        break missingId;
      }

      id = R.id.navShort;
      LinearLayout navShort = ViewBindings.findChildViewById(rootView, id);
      if (navShort == null) {
        break missingId;
      }

      id = R.id.navSubject;
      LinearLayout navSubject = ViewBindings.findChildViewById(rootView, id);
      if (navSubject == null) {
        break missingId;
      }

      id = R.id.tvShort;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Argument order must follow the constructor, since navShort/navSubject and
      // tvShort/tvSubject share types and would compile even if swapped.
      return new FragmentReservationBinding((LinearLayout) rootView, mDateRecycler, navShort,
          navSubject, tvShort, tvSubject);
    }
    // The message ends with the full resource name, e.g. "com.zalvibex.studentapp:id/tvShort".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
