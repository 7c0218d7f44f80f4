/*
 * Binds the activity_service_center layout, exposing two parts typed only as View (bg_edit,
 * bg_top), an EditText, two TextViews, an ImageView, a ConstraintLayout Group, a RecyclerView and
 * the title include. inflate creates the tree and hands its root to bind, and bind can also wrap a
 * root inflated elsewhere. bind checks nine ids in a fixed order and throws at the first missing
 * one, so a binding is built only when all nine are present. The references are final and stay
 * bound to the same views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivityServiceCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgEdit;

  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView callPhone;

  /**
   * An EditText, so its content can be edited by the user and is read back through getText.
   */
  @NonNull
  public final EditText editMessage;

  /**
   * A ConstraintLayout Group; setting its visibility applies that visibility to each view it
   * references in the layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView sendMessage;

  /**
   * Private; only bind calls it, once each view has passed its null check.
   */
  private ActivityServiceCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View bgEdit,
      @NonNull View bgTop, @NonNull TextView callPhone, @NonNull EditText editMessage,
      @NonNull Group group1, @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView message,
      @NonNull RecyclerView recycler, @NonNull ImageView sendMessage) {
    this.rootView = rootView;
    this.bgEdit = bgEdit;
    this.bgTop = bgTop;
    this.callPhone = callPhone;
    this.editMessage = editMessage;
    this.group1 = group1;
    this.layoutTitle = layoutTitle;
    this.message = message;
    this.recycler = recycler;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand when attachToParent is true, and then
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // bg_edit is checked first, so if it and send_message are both missing, only bg_edit is
      // named.
      id = R.id.bg_edit;
      View bgEdit = ViewBindings.findChildViewById(rootView, id);
      if (bgEdit == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.call_phone;
      TextView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include's root view is wrapped in a LayoutTitleBinding only after the null check
      // above.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the layout's root to be a ConstraintLayout.
      return new ActivityServiceCenterBinding((ConstraintLayout) rootView, bgEdit, bgTop, callPhone,
          editMessage, group1, binding_layoutTitle, message, recycler, sendMessage);
    }
    // For example, a layout without send_message yields "Missing required view with ID:
    // com.zalvibex.message:id/send_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
