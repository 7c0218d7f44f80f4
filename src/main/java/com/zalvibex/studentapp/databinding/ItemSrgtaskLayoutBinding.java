/*
 * Binds the taskBtn button of the item_srgtask_layout layout, rooted in a LinearLayout, to a
 * public field. Inflation builds the root and bind finds the button by id, throwing a
 * NullPointerException naming the id if it is absent.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemSrgtaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button taskBtn;

  private ItemSrgtaskLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button taskBtn) {
    this.rootView = rootView;
    this.taskBtn = taskBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is the view to add to a container when it was
    // inflated unattached.
    return rootView;
  }

  @NonNull
  public static ItemSrgtaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSrgtaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_srgtask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrgtaskLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported.
    int id;
    // With a single lookup, a failure can only report taskBtn.
    missingId: {
      id = R.id.taskBtn;
      Button taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSrgtaskLayoutBinding((LinearLayout) rootView, taskBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
