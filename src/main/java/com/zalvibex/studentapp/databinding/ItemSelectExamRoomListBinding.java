/*
 * Binds the three children of the item_select_exam_room_list layout under a LinearLayout root: a
 * RoundImageView, an ImageView and a TextView. The inflate overloads create the root and pass it
 * to bind, which looks the children up in a fixed order. The instance is built only when all three
 * are found, so the public fields are never null afterwards. On the first missing child, bind
 * throws a NullPointerException naming its id.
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
import com.zalvibex.widget.RoundImageView;

public final class ItemSelectExamRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgBackExamRoom;

  @NonNull
  public final ImageView imgBuyStatus;

  @NonNull
  public final TextView tvExamRoomName;

  private ItemSelectExamRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgBackExamRoom, @NonNull ImageView imgBuyStatus,
      @NonNull TextView tvExamRoomName) {
    this.rootView = rootView;
    this.imgBackExamRoom = imgBackExamRoom;
    this.imgBuyStatus = imgBuyStatus;
    this.tvExamRoomName = tvExamRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectExamRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectExamRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; the optional addView then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_exam_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectExamRoomListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported.
    int id;
    // Lookup order is imgBackExamRoom, imgBuyStatus, tvExamRoomName; if only the last two are
    // absent, imgBuyStatus is the one reported.
    missingId: {
      id = R.id.imgBackExamRoom;
      // This child is typed as the RoundImageView widget from com.zalvibex.widget rather than a
      // plain ImageView.
      RoundImageView imgBackExamRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgBackExamRoom == null) {
        break missingId;
      }

      id = R.id.imgBuyStatus;
      ImageView imgBuyStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyStatus == null) {
        break missingId;
      }

      id = R.id.tvExamRoomName;
      TextView tvExamRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRoomName == null) {
        break missingId;
      }

      return new ItemSelectExamRoomListBinding((LinearLayout) rootView, imgBackExamRoom,
          imgBuyStatus, tvExamRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
