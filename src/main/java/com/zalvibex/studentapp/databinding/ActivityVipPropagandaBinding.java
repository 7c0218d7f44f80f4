/*
 * Binds the activity_vip_propaganda layout, which this class sees only as a LinearLayout root with
 * one required child, the title bar. inflate builds the tree and delegates to bind. bind returns
 * the binding, or throws if the title bar is absent.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;
import com.zalvibex.widget.AppTitleBar;

public final class ActivityVipPropagandaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  private ActivityVipPropagandaBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPropagandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching happens below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_propaganda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPropagandaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the labeled block still gives the usual failure path: a missing
      // appTitleBar leaves its id in id for the error message.
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root.
      return new ActivityVipPropagandaBinding((LinearLayout) rootView, appTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
