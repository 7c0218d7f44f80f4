/*
 * Binds the popupwindow_takephoto layout into typed fields. It has a ConstraintLayout root with a
 * LinearLayout with id layoutTakePhoto and three text views with ids txtAlbum, txtCancel and
 * txtShoot. bind looks up the four ids beneath the root in a fixed order, so they may sit at any
 * depth. It builds the binding only if all four are present, and otherwise throws, naming the
 * first one absent.
 */
package com.zalvibex.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class PopupwindowTakephotoBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type, narrowing the View return type that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final TextView txtAlbum;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtShoot;

  /**
   * Private, so each instance comes from bind, which has confirmed all four views are non-null.
   */
  private PopupwindowTakephotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTakePhoto, @NonNull TextView txtAlbum,
      @NonNull TextView txtCancel, @NonNull TextView txtShoot) {
    this.rootView = rootView;
    this.layoutTakePhoto = layoutTakePhoto;
    this.txtAlbum = txtAlbum;
    this.txtCancel = txtCancel;
    this.txtShoot = txtShoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTakephotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTakephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root; attaching happens
    // only through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popupwindow_takephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTakephotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order is layoutTakePhoto, txtAlbum, txtCancel, txtShoot. For example, if txtAlbum is
    // missing, the remaining two lookups are skipped and the message names txtAlbum.
    missingId: {
      id = R.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.txtAlbum;
      TextView txtAlbum = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbum == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtShoot;
      TextView txtShoot = ViewBindings.findChildViewById(rootView, id);
      if (txtShoot == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new PopupwindowTakephotoBinding((ConstraintLayout) rootView, layoutTakePhoto, txtAlbum,
          txtCancel, txtShoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
