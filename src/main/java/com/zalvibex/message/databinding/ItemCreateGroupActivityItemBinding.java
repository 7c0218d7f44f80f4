/*
 * inflate builds the row's view tree and hands it to bind, which looks up four child views by id.
 * bind either returns an instance holding them or throws. The fields are final and set only
 * through the private constructor, so a binding always holds every view.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

/**
 * Binding for R.layout.item_create_group_activity_item, a contact row with its select mark.
 */
public final class ItemCreateGroupActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView header;

  /**
   * Typed as plain View, so it accepts whatever widget the layout places under select_status.
   */
  @NonNull
  public final View selectStatus;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  private ItemCreateGroupActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView header, @NonNull View selectStatus, @NonNull TextView tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.selectStatus = selectStatus;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the parent only supplies layout params. The attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_create_group_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupActivityItemBinding bind(@NonNull View rootView) {
    // The first id not found under rootView ends the search and is named in the exception.
    int id;
    // The checks run in the order header, select_status, tag, title, so if both tag and title are
    // absent, the exception names tag.
    missingId: {
      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.select_status;
      View selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type would
      // throw ClassCastException.
      return new ItemCreateGroupActivityItemBinding((ConstraintLayout) rootView, header,
          selectStatus, tag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
