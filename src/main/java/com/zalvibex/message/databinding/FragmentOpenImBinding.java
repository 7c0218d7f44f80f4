/*
 * Gives typed access to the 27 child views of a fragment layout whose root is a ConstraintLayout,
 * among them a nested ConstraintLayout, a RecyclerView, a FragmentContainerView and several
 * ConstraintLayout helpers. inflate creates the layout from R.layout.fragment_open_im and passes
 * the root to bind; bind can also be called directly on a view inflated some other way. bind
 * resolves each child ID in the alphabetical order of the fields, stops at the first one not
 * found, and throws with that ID's resource name, so a caller either receives a binding whose
 * every field is set or no binding at all.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class FragmentOpenImBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child fields, which callers read
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView clearUnread;

  @NonNull
  public final ImageView contacts;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View contactsRadPoint;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A second ConstraintLayout nested below rootView, bound like any other child and distinct from
   * the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout group1;

  /**
   * Group helper: setting its visibility also applies to the views it references in the layout.
   */
  @NonNull
  public final Group groupNotify;

  /**
   * Takes part only in positioning, yet it must still be present, since bind treats every ID as
   * required.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivAdminIcon;

  @NonNull
  public final ImageView ivOpenNotifyClose;

  @NonNull
  public final ImageView ivSystemIcon;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Layer is a ConstraintLayout helper acting on the views it references; both Layer fields must
   * resolve for bind to succeed.
   */
  @NonNull
  public final Layer serviceCenter;

  @NonNull
  public final Layer systemMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdminText;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvOpenNotifyText;

  @NonNull
  public final TextView tvOpenNotifyText1;

  @NonNull
  public final TextView tvSystemText;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Despite its name this is not rootView but the child with R.id.view.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewOpenNotify;

  @NonNull
  public final View viewSystemRadPoint;

  /**
   * Takes 28 references, the root plus one per child, in the same order bind looks them up; bind
   * is its only caller.
   */
  private FragmentOpenImBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ImageView clearUnread, @NonNull ImageView contacts,
      @NonNull View contactsRadPoint, @NonNull TextView etSearch,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ConstraintLayout group1,
      @NonNull Group groupNotify, @NonNull Guideline guidelineTop, @NonNull ImageView ivAdminIcon,
      @NonNull ImageView ivOpenNotifyClose, @NonNull ImageView ivSystemIcon,
      @NonNull ImageView leftButton, @NonNull View line1, @NonNull RecyclerView recycler,
      @NonNull Layer serviceCenter, @NonNull Layer systemMessage, @NonNull TextView title,
      @NonNull TextView tvAdminText, @NonNull TextView tvNothing,
      @NonNull TextView tvOpenNotifyText, @NonNull TextView tvOpenNotifyText1,
      @NonNull TextView tvSystemText, @NonNull TextView tvUnreadCount, @NonNull View view,
      @NonNull View viewOpenNotify, @NonNull View viewSystemRadPoint) {
    this.rootView = rootView;
    this.add = add;
    this.clearUnread = clearUnread;
    this.contacts = contacts;
    this.contactsRadPoint = contactsRadPoint;
    this.etSearch = etSearch;
    this.fragmentContainerView = fragmentContainerView;
    this.group1 = group1;
    this.groupNotify = groupNotify;
    this.guidelineTop = guidelineTop;
    this.ivAdminIcon = ivAdminIcon;
    this.ivOpenNotifyClose = ivOpenNotifyClose;
    this.ivSystemIcon = ivSystemIcon;
    this.leftButton = leftButton;
    this.line1 = line1;
    this.recycler = recycler;
    this.serviceCenter = serviceCenter;
    this.systemMessage = systemMessage;
    this.title = title;
    this.tvAdminText = tvAdminText;
    this.tvNothing = tvNothing;
    this.tvOpenNotifyText = tvOpenNotifyText;
    this.tvOpenNotifyText1 = tvOpenNotifyText1;
    this.tvSystemText = tvSystemText;
    this.tvUnreadCount = tvUnreadCount;
    this.view = view;
    this.viewOpenNotify = viewOpenNotify;
    this.viewSystemRadPoint = viewSystemRadPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, which is the top of the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentOpenImBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_open_im, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenImBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and only a full set of 27
    // found views reaches the return.
    missingId: {
      id = R.id.add;
      // findChildViewById is generic, so if the view with this ID is not an ImageView the
      // assignment throws ClassCastException instead of yielding null.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.clear_unread;
      ImageView clearUnread = ViewBindings.findChildViewById(rootView, id);
      if (clearUnread == null) {
        break missingId;
      }

      id = R.id.contacts;
      ImageView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contacts_rad_point;
      View contactsRadPoint = ViewBindings.findChildViewById(rootView, id);
      if (contactsRadPoint == null) {
        break missingId;
      }

      id = R.id.et_search;
      // Looked up as a TextView, so any TextView subclass placed under this ID also binds.
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      // Only the container view is looked up; any fragment it hosts is not touched here.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.group1;
      ConstraintLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_notify;
      Group groupNotify = ViewBindings.findChildViewById(rootView, id);
      if (groupNotify == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_admin_icon;
      ImageView ivAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminIcon == null) {
        break missingId;
      }

      id = R.id.iv_open_notify_close;
      ImageView ivOpenNotifyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNotifyClose == null) {
        break missingId;
      }

      id = R.id.iv_system_icon;
      ImageView ivSystemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemIcon == null) {
        break missingId;
      }

      // Example of the order: if left_button and tv_nothing are both absent, the block exits here,
      // so the message names left_button and tv_nothing is never checked.
      id = R.id.left_button;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.service_center;
      Layer serviceCenter = ViewBindings.findChildViewById(rootView, id);
      if (serviceCenter == null) {
        break missingId;
      }

      id = R.id.system_message;
      Layer systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_admin_text;
      TextView tvAdminText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminText == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvNothing == null) {
        break missingId;
      }

      id = R.id.tv_open_notify_text;
      TextView tvOpenNotifyText = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotifyText == null) {
        break missingId;
      }

      id = R.id.tv_open_notify_text1;
      TextView tvOpenNotifyText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotifyText1 == null) {
        break missingId;
      }

      id = R.id.tv_system_text;
      TextView tvSystemText = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemText == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_open_notify;
      View viewOpenNotify = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenNotify == null) {
        break missingId;
      }

      id = R.id.view_system_rad_point;
      View viewSystemRadPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemRadPoint == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root class throws
      // ClassCastException after all lookups have already succeeded.
      return new FragmentOpenImBinding((ConstraintLayout) rootView, add, clearUnread, contacts,
          contactsRadPoint, etSearch, fragmentContainerView, group1, groupNotify, guidelineTop,
          ivAdminIcon, ivOpenNotifyClose, ivSystemIcon, leftButton, line1, recycler, serviceCenter,
          systemMessage, title, tvAdminText, tvNothing, tvOpenNotifyText, tvOpenNotifyText1,
          tvSystemText, tvUnreadCount, view, viewOpenNotify, viewSystemRadPoint);
    }
    // getResourceName maps the numeric ID held in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only other exception types will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
