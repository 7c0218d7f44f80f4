/*
 * Inflates R.layout.activity_group_notification and binds seven views: an EditText for input, text
 * views, a plain background view, a LinearLayout and a nested title binding. Control runs from
 * either inflate overload into bind. bind checks the seven IDs in constructor order and throws a
 * NullPointerException naming the first ID that is absent. A returned instance therefore holds
 * non-null references to all seven, under a ConstraintLayout root.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivityGroupNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commit;

  /**
   * Typed as EditText, so the view at R.id.content must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText content;

  /**
   * Held as a plain View, so any view class at R.id.content_bg satisfies its lookup.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final LinearLayout editBg;

  @NonNull
  public final TextView editInfo;

  /**
   * Nested binding for the included title layout. Its children are reached through it, for example
   * layoutTitle's own fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView showContent;

  private ActivityGroupNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commit, @NonNull EditText content, @NonNull View contentBg,
      @NonNull LinearLayout editBg, @NonNull TextView editInfo,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView showContent) {
    this.rootView = rootView;
    this.commit = commit;
    this.content = content;
    this.contentBg = contentBg;
    this.editBg = editBg;
    this.editInfo = editInfo;
    this.layoutTitle = layoutTitle;
    this.showContent = showContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is detached, and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the inflated layout and not the
    // parent. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_group_notification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNotificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      // The assignment casts the found view to EditText. A view of another class at R.id.content
      // throws ClassCastException here and does not break out to the missing-ID message.
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_bg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.edit_bg;
      LinearLayout editBg = ViewBindings.findChildViewById(rootView, id);
      if (editBg == null) {
        break missingId;
      }

      id = R.id.edit_info;
      TextView editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title root is bound before show_content is checked, so a missing show_content
      // still leaves this nested bind already done.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.show_content;
      TextView showContent = ViewBindings.findChildViewById(rootView, id);
      if (showContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, once every child lookup has succeeded.
      return new ActivityGroupNotificationBinding((ConstraintLayout) rootView, commit, content,
          contentBg, editBg, editInfo, binding_layoutTitle, showContent);
    }
    // id holds the last ID tried, which is the one that came back null. For example, a missing
    // R.id.edit_info stops the checks before layout_title and show_content are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
