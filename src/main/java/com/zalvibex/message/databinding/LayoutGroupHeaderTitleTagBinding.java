/*
 * Binds the group header layout to five children under a ConstraintLayout root: the TextViews
 * group_title, tag and title, an ImageFilterView and a plain background View. inflate loads
 * R.layout.layout_group_header_title_tag and delegates to bind. bind resolves the IDs in a fixed
 * order and throws a NullPointerException naming the first one absent. The header, tag and title
 * IDs are the same R.id constants that LayoutHeaderTitleTagBinding looks up.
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

public final class LayoutGroupHeaderTitleTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * Declared as View, so a view of any class carrying ID view_bg satisfies bind.
   */
  @NonNull
  public final View viewBg;

  private LayoutGroupHeaderTitleTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupTitle, @NonNull ImageFilterView header, @NonNull TextView tag,
      @NonNull TextView title, @NonNull View viewBg) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.header = header;
    this.tag = tag;
    this.title = title;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupHeaderTitleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupHeaderTitleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as this layout's root; parent still provides
    // layout params, and attaching is done just below when requested.
    View root = inflater.inflate(R.layout.layout_group_header_title_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupHeaderTitleTagBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up ID, so a missing view can be named in the exception.
    int id;
    // The order is group_title, header, tag, title, view_bg. With tag and view_bg both absent, the
    // exception names tag.
    missingId: {
      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new LayoutGroupHeaderTitleTagBinding((ConstraintLayout) rootView, groupTitle, header,
          tag, title, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
