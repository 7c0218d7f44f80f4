/*
 * Holds the views of layout_message_left_content: a ConstraintLayout root and nine required
 * children, among them a PlayButton, a LinearLayout and two Guidelines. Both inflate overloads
 * lead to bind, which checks the ids in the order content_image, content_text, content_voice,
 * count_down, flow, header, left, name, right and stops at the first one it cannot find. Only when
 * all nine resolve does the private constructor run, so every public field of a returned holder is
 * set.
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

public final class LayoutMessageLeftContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView contentImage;

  @NonNull
  public final TextView contentText;

  /**
   * PlayButton is this app's own view class; bind casts the lookup result to it, so the layout
   * must declare that class for content_voice.
   */
  @NonNull
  public final PlayButton contentVoice;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final LinearLayout flow;

  @NonNull
  public final ImageFilterView header;

  /**
   * Guidelines count as required children too: dropping left or right from the layout makes bind
   * throw even where nothing reads these fields.
   */
  @NonNull
  public final Guideline left;

  @NonNull
  public final TextView name;

  @NonNull
  public final Guideline right;

  private LayoutMessageLeftContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView contentImage, @NonNull TextView contentText,
      @NonNull PlayButton contentVoice, @NonNull TextView countDown, @NonNull LinearLayout flow,
      @NonNull ImageFilterView header, @NonNull Guideline left, @NonNull TextView name,
      @NonNull Guideline right) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.contentVoice = contentVoice;
    this.countDown = countDown;
    this.flow = flow;
    this.header = header;
    this.left = left;
    this.name = name;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageLeftContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageLeftContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_left_content, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageLeftContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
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
      // The flow id must resolve to a LinearLayout or a subclass; any other view type makes the
      // assignment's cast fail.
      LinearLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // rootView is cast to ConstraintLayout only here, after all nine lookups have passed.
      return new LayoutMessageLeftContentBinding((ConstraintLayout) rootView, contentImage,
          contentText, contentVoice, countDown, flow, header, left, name, right);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in id/ followed
    // by the missing entry, such as id/right when only the last guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
