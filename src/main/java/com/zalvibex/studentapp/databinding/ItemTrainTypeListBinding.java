/*
 * Gives typed access to one list-item layout with two images, two text views and the root row.
 * inflate loads the layout and passes the root to bind. bind finds each child by id in order and
 * reuses the root as llItme. It either returns the binding or throws, naming the first missing
 * view.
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

public final class ItemTrainTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgTrainType;

  /**
   * The same object as rootView, not a looked-up child.
   */
  @NonNull
  public final LinearLayout llItme;

  @NonNull
  public final TextView tvTrainTypeDesc;

  @NonNull
  public final TextView tvTrainTypeName;

  private ItemTrainTypeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChoose,
      @NonNull ImageView imgTrainType, @NonNull LinearLayout llItme,
      @NonNull TextView tvTrainTypeDesc, @NonNull TextView tvTrainTypeName) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.imgTrainType = imgTrainType;
    this.llItme = llItme;
    this.tvTrainTypeDesc = tvTrainTypeDesc;
    this.tvTrainTypeName = tvTrainTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give an unattached item without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item rather than the parent; the explicit addView below
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.item_train_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainTypeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view; for example, a missing
    // imgTrainType is reported even if the text views are also absent.
    missingId: {
      id = R.id.imgChoose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.imgTrainType;
      ImageView imgTrainType = ViewBindings.findChildViewById(rootView, id);
      if (imgTrainType == null) {
        break missingId;
      }

      // The root is reused without a lookup or an id update. A root of another type throws
      // ClassCastException here, after both images were found.
      LinearLayout llItme = (LinearLayout) rootView;

      id = R.id.tvTrainTypeDesc;
      TextView tvTrainTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvTrainTypeName;
      TextView tvTrainTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTypeName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llItme.
      return new ItemTrainTypeListBinding((LinearLayout) rootView, imgChoose, imgTrainType, llItme,
          tvTrainTypeDesc, tvTrainTypeName);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
