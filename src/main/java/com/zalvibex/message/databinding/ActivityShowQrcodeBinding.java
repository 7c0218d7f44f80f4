/*
 * Binds the group QR-code layout: the group image, name and number, the QR image, an inner picture
 * panel, a save view and the included title bar. Each inflate call ends in bind. bind looks up
 * seven children in a fixed order, wraps the title view in its own binding, and builds the
 * instance only if every lookup succeeded; otherwise it throws, naming the first missing id.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivityShowQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageFilterView from the ConstraintLayout utils; bind requires a view of this class under
   * R.id.group_face.
   */
  @NonNull
  public final ImageFilterView groupFace;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final ImageView groupQrcode;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * An inner ConstraintLayout panel, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout picture;

  @NonNull
  public final TextView saveQrcode;

  private ActivityShowQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView groupFace, @NonNull TextView groupName,
      @NonNull TextView groupNumber, @NonNull ImageView groupQrcode,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull ConstraintLayout picture,
      @NonNull TextView saveQrcode) {
    this.rootView = rootView;
    this.groupFace = groupFace;
    this.groupName = groupName;
    this.groupNumber = groupNumber;
    this.groupQrcode = groupQrcode;
    this.layoutTitle = layoutTitle;
    this.picture = picture;
    this.saveQrcode = saveQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can provide layout params; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_show_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_face;
      // The first lookup; as with the others, id is set before it so a failure reports this view.
      ImageFilterView groupFace = ViewBindings.findChildViewById(rootView, id);
      if (groupFace == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_number;
      TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.group_qrcode;
      ImageView groupQrcode = ViewBindings.findChildViewById(rootView, id);
      if (groupQrcode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is turned into its own binding before the remaining lookups.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.picture;
      ConstraintLayout picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.save_qrcode;
      TextView saveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (saveQrcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityShowQrcodeBinding((ConstraintLayout) rootView, groupFace, groupName,
          groupNumber, groupQrcode, binding_layoutTitle, picture, saveQrcode);
    }
    // id holds the failed lookup's id; for example, with save_qrcode absent, the message ends in
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
