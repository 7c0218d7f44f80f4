/*
 * Binds dialog_send_audio. It holds the ConstraintLayout root, an ImageView, a RecordButton from
 * the app's view package and a TextView, which bind finds after inflate and passes to a private
 * constructor.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;
import com.zalvibex.message.view.RecordButton;

public final class DialogSendAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RecordButton, so the lookup succeeds only when the view under sb_radio is that class
   * or a subclass. A plain View there throws ClassCastException.
   */
  @NonNull
  public final RecordButton sbRadio;

  @NonNull
  public final TextView tvLabel;

  private DialogSendAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecordButton sbRadio, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sbRadio = sbRadio;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind always receives the layout's own root rather than parent.
   * Attaching is left to addView.
   */
  @NonNull
  public static DialogSendAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after iv_close was found. If sb_radio is missing, id is R.id.sb_radio at the
      // break and tv_label is never looked up.
      id = R.id.sb_radio;
      RecordButton sbRadio = ViewBindings.findChildViewById(rootView, id);
      if (sbRadio == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new DialogSendAudioBinding((ConstraintLayout) rootView, ivClose, sbRadio, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
