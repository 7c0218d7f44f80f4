/*
 * Binds a right-side moment content message layout: its root, a nested content ConstraintLayout,
 * and eight more children, covering icon, image, momentName and text along with header, name,
 * countDown and isRead. Inflation in either overload produces the view tree, and bind turns it
 * into a binding. bind checks each child by ID in a set order and throws on the first one missing,
 * so a constructed binding always holds all nine children.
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

public final class LayoutMessageRightMomentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found below the root; it is not the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final ImageFilterView header;

  /**
   * Typed as a plain ImageView, while header and image are ImageFilterViews; each lookup casts to
   * the type declared here.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView isRead;

  @NonNull
  public final TextView momentName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  /**
   * Reachable only from bind, which guarantees every argument is a found, non-null view.
   */
  private LayoutMessageRightMomentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView countDown,
      @NonNull ImageFilterView header, @NonNull ImageView icon, @NonNull ImageFilterView image,
      @NonNull TextView isRead, @NonNull TextView momentName, @NonNull TextView name,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.content = content;
    this.countDown = countDown;
    this.header = header;
    this.icon = icon;
    this.image = image;
    this.isRead = isRead;
    this.momentName = momentName;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageRightMomentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing builds layout params from the root's XML attributes, and
    // the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageRightMomentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this layout's root, not the parent, and
    // bind can search and cast it.
    View root = inflater.inflate(R.layout.layout_message_right_moment_content, parent, false);
    // Requires a non-null parent when true, because addView is called with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageRightMomentContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by return means success; leaving it by break falls through to the throw.
    // For instance, with icon present but image absent, id holds the image ID when the break
    // happens, and the message names image.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.is_read;
      TextView isRead = ViewBindings.findChildViewById(rootView, id);
      if (isRead == null) {
        break missingId;
      }

      id = R.id.moment_name;
      TextView momentName = ViewBindings.findChildViewById(rootView, id);
      if (momentName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all nine lookups have passed; another root
      // class throws ClassCastException here.
      return new LayoutMessageRightMomentContentBinding((ConstraintLayout) rootView, content,
          countDown, header, icon, image, isRead, momentName, name, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message identifies
    // which required child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
