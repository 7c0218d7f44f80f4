/*
 * Exposes the views of the asdf layout: a RelativeLayout named linear, an EditText named title and
 * a TextView named titleView, under a ConstraintLayout root. Either inflate path creates the
 * layout and ends in bind. bind looks up the three children in a fixed order and throws on the
 * first missing one. It casts the root to ConstraintLayout, so the layout's top view must be of
 * that type.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class AsdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView titleView;

  private AsdfBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout linear,
      @NonNull EditText title, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.linear = linear;
    this.title = title;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false keeps parent-derived layout params while leaving attachment
    // to the check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.asdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsdfBinding bind(@NonNull View rootView) {
    int id;
    // The label block lets every failed lookup jump to one shared error path, with id recording
    // which lookup failed.
    missingId: {
      id = R.id.linear;
      RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // title is an EditText, so callers read and change its text through this field rather than a
      // plain TextView.
      return new AsdfBinding((ConstraintLayout) rootView, linear, title, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
