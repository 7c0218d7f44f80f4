/*
 * Binds a right-side content message layout, exposing its root and ten children. These are the
 * contentImage, contentText and contentVoice views; the header, name, countDown and isRead views;
 * a LinearLayout named flow; and two Guidelines. inflate always delegates to bind, which resolves
 * each child by ID before the private constructor stores it in a final field. Every field is
 * therefore non-null and fixed for the binding's lifetime.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;
import com.zalvibex.message.view.PlayButton;

public final class LayoutMessageRightContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView contentImage;

  @NonNull
  public final TextView contentText;

  /**
   * A class from this project's view package; bind requires the content_voice ID to resolve to
   * exactly this type or a subclass.
   */
  @NonNull
  public final PlayButton contentVoice;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final LinearLayout flow;

  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final TextView isRead;

  /**
   * Guidelines are ConstraintLayout helpers but still views in the tree, so they are looked up and
   * required like any other child.
   */
  @NonNull
  public final Guideline left;

  @NonNull
  public final TextView name;

  @NonNull
  public final Guideline right;

  private LayoutMessageRightContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView contentImage, @NonNull TextView contentText,
      @NonNull PlayButton contentVoice, @NonNull TextView countDown, @NonNull LinearLayout flow,
      @NonNull ImageFilterView header, @NonNull TextView isRead, @NonNull Guideline left,
      @NonNull TextView name, @NonNull Guideline right) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.contentVoice = contentVoice;
    this.countDown = countDown;
    this.flow = flow;
    this.header = header;
    this.isRead = isRead;
    this.left = left;
    this.name = name;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, already cast to ConstraintLayout. This meets ViewBinding's
    // getRoot contract through a covariant return type.
    return rootView;
  }

  @NonNull
  public static LayoutMessageRightContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; placing getRoot in a container is
    // then left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageRightContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is always this layout's root,
    // which bind needs to search and cast.
    View root = inflater.inflate(R.layout.layout_message_right_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageRightContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id at the first child not
    // found. For example, a layout lacking only right reports right after nine successful lookups.
    missingId: {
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

      id = R.id.content_voice;
      // The lookup's type is inferred from this declaration, so a different class under
      // content_voice fails with ClassCastException, not the missing-view error.
      PlayButton contentVoice = ViewBindings.findChildViewById(rootView, id);
      if (contentVoice == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.flow;
      LinearLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.is_read;
      TextView isRead = ViewBindings.findChildViewById(rootView, id);
      if (isRead == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      return new LayoutMessageRightContentBinding((ConstraintLayout) rootView, contentImage,
          contentText, contentVoice, countDown, flow, header, isRead, left, name, right);
    }
    // The String named missingId shares its name with the block label without conflict, because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
