/*
 * Wraps the activity_game_guide layout, whose LinearLayout root must contain one ImageView with id
 * imgGameGuide. inflate creates the tree and bind checks that view before building an instance
 * that holds both.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ActivityGameGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGameGuide;

  private ActivityGameGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGameGuide) {
    this.rootView = rootView;
    this.imgGameGuide = imgGameGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is inflated on its own and added to
    // no view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout parameters; when attachToParent is true
    // the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameGuideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgGameGuide;
      ImageView imgGameGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGameGuide == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityGameGuideBinding((LinearLayout) rootView, imgGameGuide);
    }
    // imgGameGuide is the only lookup, so it is the only id that can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
