/*
 * Binds the system-message item layout to eight typed child views, among them a ConstraintLayout
 * Flow helper, two ImageFilterView instances and a plain View. inflate loads
 * R.layout.item_system_message_adapter, optionally adds the root to a parent, then defers to bind.
 * bind looks each ID up in turn and either builds the holder or throws a NullPointerException
 * naming the first ID not found. Holders are only created through bind, so every public field is
 * non-null once a caller has one.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ItemSystemMessageAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow contentFlow;

  @NonNull
  public final ImageFilterView contentImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so bind accepts a view of any class that carries the ID top_line.
   */
  @NonNull
  public final View topLine;

  private ItemSystemMessageAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow contentFlow, @NonNull ImageFilterView contentImage,
      @NonNull TextView contentText, @NonNull ImageFilterView header, @NonNull TextView more,
      @NonNull TextView time, @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.contentFlow = contentFlow;
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.header = header;
    this.more = more;
    this.time = time;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind always receives the inflated layout root.
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.item_system_message_adapter, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageAdapterBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up ID, so a missing view can be named in the exception.
    int id;
    // Lookups run from content_flow to top_line, and the first null breaks to the throw. With both
    // header and time missing, the message names header.
    missingId: {
      id = R.id.content_flow;
      Flow contentFlow = ViewBindings.findChildViewById(rootView, id);
      if (contentFlow == null) {
        break missingId;
      }

      id = R.id.content_image;
      ImageFilterView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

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

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new ItemSystemMessageAdapterBinding((ConstraintLayout) rootView, contentFlow,
          contentImage, contentText, header, more, time, title, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
