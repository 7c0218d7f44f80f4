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

/**
 * Provided interface to ease the pain of working with view binding. It's safe to cast this
 * to specific binding types. Bindings should be used exclusively with direct view
 * operations.<p><b>Do not</b> use view binding with {@code DataBindingUtil} or include
 * {@code layout/item_srpead_record_list.xml} in data-binding layouts.</p>
 */
public final class ItemSrpeadRecordListBinding implements ViewBinding {
  /**
   * Holds the item_srpead_record_list root and its four child views. bind finds each view once, so
   * callers never search the tree again.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickName;

  private ItemSrpeadRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineHeader, @NonNull TextView tvDate, @NonNull TextView tvMobile,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.mineHeader = mineHeader;
    this.tvDate = tvDate;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSrpeadRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSrpeadRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root and not parent, and bind
    // below searches and casts that root. parent still supplies the layout params. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_srpead_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrpeadRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first missing id, so only that id is named in the
    // exception.
    missingId: {
      id = R.id.mineHeader;
      ImageView mineHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineHeader == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSrpeadRecordListBinding((LinearLayout) rootView, mineHeader, tvDate, tvMobile,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
