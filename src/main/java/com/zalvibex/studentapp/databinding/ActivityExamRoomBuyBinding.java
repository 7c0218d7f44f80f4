/*
 * Turns the activity_exam_room_buy layout into a typed object holding its LinearLayout root, a
 * back image, a price RecyclerView and an exam room name text. inflate builds the view tree from
 * the layout resource, and bind fetches the three children by id and stores them in final fields
 * through the private constructor. bind returns a binding only when all three are present.
 * Otherwise the first one absent in lookup order is reported through a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.studentapp.R;

public final class ActivityExamRoomBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvExamRoomName;

  private ActivityExamRoomBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView rvPrice, @NonNull TextView tvExamRoomName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvPrice = rvPrice;
    this.tvExamRoomName = tvExamRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRoomBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRoomBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // while leaving the add to the next step; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_exam_room_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRoomBuyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Reached only if imgBack was found, so with imgBack and rvPrice both absent the message
      // names only imgBack.
      id = R.id.rvPrice;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tvExamRoomName;
      TextView tvExamRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRoomName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityExamRoomBuyBinding((LinearLayout) rootView, imgBack, rvPrice,
          tvExamRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
