/*
 * Binds the include_school_list layout: a RecyclerView and a TextView are found by id, and the
 * root LinearLayout is stored twice, as rootView and as navSchool. inflate loads the layout and
 * passes the root to bind, which builds the binding only when both child lookups succeed.
 * Otherwise bind throws a NullPointerException naming the missing id.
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

public final class IncludeSchoolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mSchoolRecycler;

  /**
   * The same object as rootView, exposed publicly so callers can use the root without calling
   * getRoot.
   */
  @NonNull
  public final LinearLayout navSchool;

  @NonNull
  public final TextView tvSchoolMore;

  private IncludeSchoolListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mSchoolRecycler, @NonNull LinearLayout navSchool,
      @NonNull TextView tvSchoolMore) {
    this.rootView = rootView;
    this.mSchoolRecycler = mSchoolRecycler;
    this.navSchool = navSchool;
    this.tvSchoolMore = tvSchoolMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout's root, not the parent, because attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.include_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSchoolListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Only two ids are looked up; the id variable is not changed for navSchool, because it needs
    // no lookup.
    missingId: {
      id = R.id.mSchoolRecycler;
      RecyclerView mSchoolRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mSchoolRecycler == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id lookup, so this step can never break out of the
      // block.
      LinearLayout navSchool = (LinearLayout) rootView;

      id = R.id.tvSchoolMore;
      TextView tvSchoolMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolMore == null) {
        break missingId;
      }

      // rootView and navSchool get the same reference, so a change through either field affects
      // the same view.
      return new IncludeSchoolListBinding((LinearLayout) rootView, mSchoolRecycler, navSchool,
          tvSchoolMore);
    }
    // id still holds the id whose lookup failed, either R.id.mSchoolRecycler or R.id.tvSchoolMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
