/*
 * Holds typed references to the message composer layout: an EditText, a TextView, eight
 * ImageViews, a Flow helper, a nested ConstraintLayout and a plain View. inflate builds
 * layout_send_message and hands its root to bind. bind looks up all thirteen children in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Because
 * the constructor is private and every field is final, any binding a caller holds has each of
 * these views set.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class LayoutSendMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audio;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final ImageView favourite;

  @NonNull
  public final ImageView file;

  /**
   * A ConstraintLayout helper rather than a container of its own, looked up by id like every other
   * child.
   */
  @NonNull
  public final Flow flow;

  /**
   * Found by searching below the root, so it can sit at any depth under it, not only as a direct
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final ImageView makeVideo;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View mute;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView selectPhoto;

  @NonNull
  public final ImageView selectTextAudio;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final EditText text;

  /**
   * Private; bind is the only caller, after all thirteen lookups have returned non-null views.
   */
  private LayoutSendMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audio,
      @NonNull ImageView callPhone, @NonNull ImageView favourite, @NonNull ImageView file,
      @NonNull Flow flow, @NonNull ConstraintLayout layoutMore, @NonNull ImageView makeVideo,
      @NonNull View mute, @NonNull ImageView selectImage, @NonNull ImageView selectPhoto,
      @NonNull ImageView selectTextAudio, @NonNull ImageView sendMessage, @NonNull EditText text) {
    this.rootView = rootView;
    this.audio = audio;
    this.callPhone = callPhone;
    this.favourite = favourite;
    this.file = file;
    this.flow = flow;
    this.layoutMore = layoutMore;
    this.makeVideo = makeVideo;
    this.mute = mute;
    this.selectImage = selectImage;
    this.selectPhoto = selectPhoto;
    this.selectTextAudio = selectTextAudio;
    this.sendMessage = sendMessage;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind needs rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_send_message, parent, false);
    if (attachToParent) {
      // Attaches by hand only on request; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Thirteen lookups in field order; the first null jumps past the return with id still naming
    // that view.
    missingId: {
      id = R.id.audio;
      TextView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.call_phone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.favourite;
      ImageView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.file;
      ImageView file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.flow;
      // findChildViewById is generic, so the assigned variable decides the type; a view with this
      // id but another class would fail here with ClassCastException.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.layout_more;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.make_video;
      ImageView makeVideo = ViewBindings.findChildViewById(rootView, id);
      if (makeVideo == null) {
        break missingId;
      }

      id = R.id.mute;
      View mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.select_photo;
      ImageView selectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.select_text_audio;
      ImageView selectTextAudio = ViewBindings.findChildViewById(rootView, id);
      if (selectTextAudio == null) {
        break missingId;
      }

      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutSendMessageBinding((ConstraintLayout) rootView, audio, callPhone, favourite,
          file, flow, layoutMore, makeVideo, mute, selectImage, selectPhoto, selectTextAudio,
          sendMessage, text);
    }
    // For example, if make_video is absent, the six views before it are found, id stays
    // R.id.make_video, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
