/*
 * Binds the activity_search layout and exposes its parts as final fields: a nested search binding,
 * an ImageView, three pairs of LinearLayouts for contacts, groups and messages, each with a
 * matching "more" TextView, a RecyclerView together with its title TextView, top View and
 * ConstraintLayout Group, and the nothing_data TextView. inflate creates the tree from the layout
 * and passes its root to bind. bind looks up sixteen ids in turn and throws at the first one that
 * is missing, so callers never see a half-filled binding. Each field keeps the same view for as
 * long as the binding lives.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to each view it
   * references in the layout.
   */
  @NonNull
  public final Group groupRecycler;

  /**
   * A nested binding for the included search layout, not a View.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llContactsItem;

  @NonNull
  public final LinearLayout llGroups;

  @NonNull
  public final LinearLayout llGroupsItem;

  @NonNull
  public final LinearLayout llMessages;

  @NonNull
  public final LinearLayout llMessagesItem;

  @NonNull
  public final TextView nothingData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContactsMore;

  @NonNull
  public final TextView tvGroupsMore;

  @NonNull
  public final TextView tvMessagesMore;

  @NonNull
  public final TextView tvRecyclerTitle;

  /**
   * Typed only as View, so nothing beyond View methods is available here without a cast.
   */
  @NonNull
  public final View viewRecyclerTop;

  /**
   * Takes the root plus sixteen parts; it is private, and bind is its only caller.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRecycler, @NonNull LayoutSearchBinding layoutSearch,
      @NonNull ImageView leftButton, @NonNull LinearLayout llContacts,
      @NonNull LinearLayout llContactsItem, @NonNull LinearLayout llGroups,
      @NonNull LinearLayout llGroupsItem, @NonNull LinearLayout llMessages,
      @NonNull LinearLayout llMessagesItem, @NonNull TextView nothingData,
      @NonNull RecyclerView recycler, @NonNull TextView tvContactsMore,
      @NonNull TextView tvGroupsMore, @NonNull TextView tvMessagesMore,
      @NonNull TextView tvRecyclerTitle, @NonNull View viewRecyclerTop) {
    this.rootView = rootView;
    this.groupRecycler = groupRecycler;
    this.layoutSearch = layoutSearch;
    this.leftButton = leftButton;
    this.llContacts = llContacts;
    this.llContactsItem = llContactsItem;
    this.llGroups = llGroups;
    this.llGroupsItem = llGroupsItem;
    this.llMessages = llMessages;
    this.llMessagesItem = llMessagesItem;
    this.nothingData = nothingData;
    this.recycler = recycler;
    this.tvContactsMore = tvContactsMore;
    this.tvGroupsMore = tvGroupsMore;
    this.tvMessagesMore = tvMessagesMore;
    this.tvRecyclerTitle = tvRecyclerTitle;
    this.viewRecyclerTop = viewRecyclerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while the inflater never attaches; the root is added
    // below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when group_recycler and view_recycler_top are both missing,
      // only group_recycler is named.
      id = R.id.group_recycler;
      Group groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.layout_search;
      // Found as a plain View; it is wrapped by LayoutSearchBinding.bind only after the null
      // check.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.left_button;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.ll_contacts;
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.ll_contacts_item;
      LinearLayout llContactsItem = ViewBindings.findChildViewById(rootView, id);
      if (llContactsItem == null) {
        break missingId;
      }

      id = R.id.ll_groups;
      LinearLayout llGroups = ViewBindings.findChildViewById(rootView, id);
      if (llGroups == null) {
        break missingId;
      }

      id = R.id.ll_groups_item;
      LinearLayout llGroupsItem = ViewBindings.findChildViewById(rootView, id);
      if (llGroupsItem == null) {
        break missingId;
      }

      id = R.id.ll_messages;
      LinearLayout llMessages = ViewBindings.findChildViewById(rootView, id);
      if (llMessages == null) {
        break missingId;
      }

      id = R.id.ll_messages_item;
      LinearLayout llMessagesItem = ViewBindings.findChildViewById(rootView, id);
      if (llMessagesItem == null) {
        break missingId;
      }

      id = R.id.nothing_data;
      TextView nothingData = ViewBindings.findChildViewById(rootView, id);
      if (nothingData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_contacts_more;
      TextView tvContactsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsMore == null) {
        break missingId;
      }

      id = R.id.tv_groups_more;
      TextView tvGroupsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsMore == null) {
        break missingId;
      }

      id = R.id.tv_messages_more;
      TextView tvMessagesMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesMore == null) {
        break missingId;
      }

      id = R.id.tv_recycler_title;
      TextView tvRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerTitle == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all sixteen views were found.
      id = R.id.view_recycler_top;
      View viewRecyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ActivitySearchBinding((ConstraintLayout) rootView, groupRecycler,
          binding_layoutSearch, leftButton, llContacts, llContactsItem, llGroups, llGroupsItem,
          llMessages, llMessagesItem, nothingData, recycler, tvContactsMore, tvGroupsMore,
          tvMessagesMore, tvRecyclerTitle, viewRecyclerTop);
    }
    // Names the first id that failed, e.g. "com.zalvibex.message:id/ll_groups_item" when that
    // LinearLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
