/*
 * Binds dialog_send_file to its ConstraintLayout root and two TextViews, open and title, through
 * inflate and bind. These are the same IDs used by dialog_private_tips, but they are looked up
 * only inside this layout's tree.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class DialogSendFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView title;

  private DialogSendFileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView open,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.open = open;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The root is then added as its last child
   * after inflation.
   */
  @NonNull
  public static DialogSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is open, then title. The exception names only the first absent ID, for example open when
   * both are absent.
   */
  @NonNull
  public static DialogSendFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSendFileBinding((ConstraintLayout) rootView, open, title);
    }
    // The saved id's resource name is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
