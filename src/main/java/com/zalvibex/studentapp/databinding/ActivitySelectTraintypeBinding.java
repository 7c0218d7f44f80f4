/*
 * Wraps the train type selection layout: a LinearLayout root that holds a title bar, a confirm
 * TextView and two separate RecyclerViews. bind looks up the four children in declaration order.
 * inflate is layout inflation followed by bind, with optional manual attachment to a parent. Both
 * lists are exposed as distinct fields of the same type.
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
import com.zalvibex.widget.AppTitleBar;

public final class ActivitySelectTraintypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBar appTitleBar;

  /**
   * Declared as a TextView rather than a Button; the element under btnConfirm only has to be a
   * TextView or a subclass for the typed assignment in bind to hold.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * The two RecyclerView fields share a type, so only the distinct ids in bind keep them apart.
   * Swapping the ids would silently swap the lists and raise no error.
   */
  @NonNull
  public final RecyclerView mDriverLicenseRecycler;

  @NonNull
  public final RecyclerView mTrainTypeRecycler;

  private ActivitySelectTraintypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBar appTitleBar, @NonNull TextView btnConfirm,
      @NonNull RecyclerView mDriverLicenseRecycler, @NonNull RecyclerView mTrainTypeRecycler) {
    this.rootView = rootView;
    this.appTitleBar = appTitleBar;
    this.btnConfirm = btnConfirm;
    this.mDriverLicenseRecycler = mDriverLicenseRecycler;
    this.mTrainTypeRecycler = mTrainTypeRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTraintypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTraintypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_traintype, parent, false);
    // Attachment happens after inflation but before bind; bind searches downward from the root, so
    // the new parent does not affect it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTraintypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The id is assigned before each lookup so the failure path can report it.
    missingId: {
      id = R.id.appTitleBar;
      AppTitleBar appTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBar == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.mDriverLicenseRecycler;
      RecyclerView mDriverLicenseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mDriverLicenseRecycler == null) {
        break missingId;
      }

      id = R.id.mTrainTypeRecycler;
      RecyclerView mTrainTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mTrainTypeRecycler == null) {
        break missingId;
      }

      // The arguments follow the constructor order; the two adjacent RecyclerViews must not be
      // swapped.
      return new ActivitySelectTraintypeBinding((LinearLayout) rootView, appTitleBar, btnConfirm,
          mDriverLicenseRecycler, mTrainTypeRecycler);
    }
    // The message names the first id in lookup order that failed; if the title bar and the confirm
    // view are both missing, it names appTitleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
