/*
 * Gives typed access to one selectable list-item layout: a check image, two text views and the
 * root row. inflate loads the layout and delegates to bind. bind takes the root itself as
 * llGoldRecharge, finds the other three views by id, and throws with the name of the first one
 * that is missing.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ItemTrainCertificateSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTrainCertificateCheck;

  /**
   * The same object as rootView and the result of getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llGoldRecharge;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvTrainCertificateNumName;

  private ItemTrainCertificateSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTrainCertificateCheck, @NonNull LinearLayout llGoldRecharge,
      @NonNull TextView tvPriceName, @NonNull TextView tvTrainCertificateNumName) {
    this.rootView = rootView;
    this.imgTrainCertificateCheck = imgTrainCertificateCheck;
    this.llGoldRecharge = llGoldRecharge;
    this.tvPriceName = tvPriceName;
    this.tvTrainCertificateNumName = tvTrainCertificateNumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainCertificateSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give an unattached item without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainCertificateSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item itself; attaching, if asked, happens explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.item_train_certificate_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainCertificateSelectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the view that was not found.
    missingId: {
      id = R.id.imgTrainCertificateCheck;
      ImageView imgTrainCertificateCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgTrainCertificateCheck == null) {
        break missingId;
      }

      // The root is reused without setting id. If the root is not a LinearLayout, this cast throws
      // ClassCastException even though imgTrainCertificateCheck was already found.
      LinearLayout llGoldRecharge = (LinearLayout) rootView;

      id = R.id.tvPriceName;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tvTrainCertificateNumName;
      TextView tvTrainCertificateNumName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainCertificateNumName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llGoldRecharge.
      return new ItemTrainCertificateSelectListBinding((LinearLayout) rootView,
          imgTrainCertificateCheck, llGoldRecharge, tvPriceName, tvTrainCertificateNumName);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
