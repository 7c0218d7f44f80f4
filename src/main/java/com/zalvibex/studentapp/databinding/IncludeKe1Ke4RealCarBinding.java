/*
 * Wraps the include_ke1_ke4_real_car layout, giving final references to a MiteredLayout, two
 * RectangleView children, an ImageView and a nested LinearLayout. The inflate methods inflate the
 * layout and pass the root to bind. bind looks up the five children by id in a fixed order and
 * returns a binding only if all are found. Otherwise it throws with the name of the first absent
 * id.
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
import com.zalvibex.studentapp.ui.widget.mitered.MiteredLayout;
import com.zalvibex.studentapp.ui.widget.mitered.RectangleView;

public final class IncludeKe1Ke4RealCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MiteredLayout and RectangleView come from the app's own ui.widget.mitered package, and bind
   * types its lookups to those classes.
   */
  @NonNull
  public final MiteredLayout activityMainQiqiaolayout;

  @NonNull
  public final RectangleView classify1;

  @NonNull
  public final RectangleView classify2;

  @NonNull
  public final ImageView img3dGame;

  @NonNull
  public final LinearLayout llLight;

  private IncludeKe1Ke4RealCarBinding(@NonNull LinearLayout rootView,
      @NonNull MiteredLayout activityMainQiqiaolayout, @NonNull RectangleView classify1,
      @NonNull RectangleView classify2, @NonNull ImageView img3dGame,
      @NonNull LinearLayout llLight) {
    this.rootView = rootView;
    this.activityMainQiqiaolayout = activityMainQiqiaolayout;
    this.classify1 = classify1;
    this.classify2 = classify2;
    this.img3dGame = img3dGame;
    this.llLight = llLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKe1Ke4RealCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKe1Ke4RealCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent triggers addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_ke1_ke4_real_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKe1Ke4RealCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if classify_2 is missing, the block breaks after two successful lookups with id at
    // R.id.classify_2, and img3dGame and llLight are never searched.
    missingId: {
      id = R.id.activity_main_qiqiaolayout;
      MiteredLayout activityMainQiqiaolayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainQiqiaolayout == null) {
        break missingId;
      }

      id = R.id.classify_1;
      RectangleView classify1 = ViewBindings.findChildViewById(rootView, id);
      if (classify1 == null) {
        break missingId;
      }

      id = R.id.classify_2;
      RectangleView classify2 = ViewBindings.findChildViewById(rootView, id);
      if (classify2 == null) {
        break missingId;
      }

      id = R.id.img3dGame;
      ImageView img3dGame = ViewBindings.findChildViewById(rootView, id);
      if (img3dGame == null) {
        break missingId;
      }

      id = R.id.llLight;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new IncludeKe1Ke4RealCarBinding((LinearLayout) rootView, activityMainQiqiaolayout,
          classify1, classify2, img3dGame, llLight);
    }
    // Reports the failed id's resource name through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
