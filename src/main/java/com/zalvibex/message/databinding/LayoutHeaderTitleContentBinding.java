/*
 * Binds the header, title and content layout under a ConstraintLayout root: a content TextView, an
 * ImageFilterView header, and the TextViews time and title. inflate loads
 * R.layout.layout_header_title_content and defers to bind. bind checks the four IDs in the order
 * content, header, time, title, and throws a NullPointerException naming the first one not found.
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

public final class LayoutHeaderTitleContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private LayoutHeaderTitleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageFilterView header, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is only valid together with attachToParent false, which is what this overload
    // passes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind binds the layout itself. parent, when given, only
    // shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.layout_header_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTitleContentBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up ID, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only after content and header were found. If time and title are both missing, the
      // message names time.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutHeaderTitleContentBinding((ConstraintLayout) rootView, content, header, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
