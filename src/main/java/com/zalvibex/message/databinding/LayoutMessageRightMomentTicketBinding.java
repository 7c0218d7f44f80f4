/*
 * Binds a right-side moment ticket message layout, exposing its root and thirteen children. These
 * include a content ConstraintLayout, a bottomLine View, a guideline, tickerImage, and the
 * ticketMoney, ticketTime, ticketTips, ticketTitle and ticketType texts. Both inflate overloads
 * create the tree and delegate to bind, which is the only caller of the private constructor. bind
 * resolves the children one by one in a fixed order and throws on the first absent ID, so a
 * constructed binding always has all thirteen references set.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

public final class LayoutMessageRightMomentTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget under the bottom_line ID satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countDown;

  /**
   * A ConstraintLayout Guideline; though a layout helper, it is a view in the tree and is required
   * like the other children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final TextView isRead;

  @NonNull
  public final TextView name;

  /**
   * The field and its ID are spelled tickerImage and ticker_image, unlike the ticket-prefixed
   * fields; code must use these names as they stand.
   */
  @NonNull
  public final ImageFilterView tickerImage;

  @NonNull
  public final TextView ticketMoney;

  @NonNull
  public final TextView ticketTime;

  @NonNull
  public final TextView ticketTips;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final TextView ticketType;

  /**
   * Private, with fourteen parameters in the same order bind passes them; swapping two of the same
   * type, such as two TextViews, would still compile.
   */
  private LayoutMessageRightMomentTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout content, @NonNull TextView countDown,
      @NonNull Guideline guideline, @NonNull ImageFilterView header, @NonNull TextView isRead,
      @NonNull TextView name, @NonNull ImageFilterView tickerImage, @NonNull TextView ticketMoney,
      @NonNull TextView ticketTime, @NonNull TextView ticketTips, @NonNull TextView ticketTitle,
      @NonNull TextView ticketType) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.countDown = countDown;
    this.guideline = guideline;
    this.header = header;
    this.isRead = isRead;
    this.name = name;
    this.tickerImage = tickerImage;
    this.ticketMoney = ticketMoney;
    this.ticketTime = ticketTime;
    this.ticketTips = ticketTips;
    this.ticketTitle = ticketTitle;
    this.ticketType = ticketType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageRightMomentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout attributes are not
    // applied and the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageRightMomentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the inflater returns this layout's root
    // rather than the parent, which bind would otherwise search and cast.
    View root = inflater.inflate(R.layout.layout_message_right_moment_ticket, parent, false);
    // A true flag with a null parent fails here, since addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageRightMomentTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each step sets id before searching, so a break carries the first failed ID to the throw. If
    // only ticket_type is absent, twelve lookups succeed first and the message names ticket_type.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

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

      id = R.id.guideline;
      // The generic lookup casts to Guideline, so a different class under this ID throws
      // ClassCastException instead of reaching the missing-view message.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ticker_image;
      ImageFilterView tickerImage = ViewBindings.findChildViewById(rootView, id);
      if (tickerImage == null) {
        break missingId;
      }

      id = R.id.ticket_money;
      TextView ticketMoney = ViewBindings.findChildViewById(rootView, id);
      if (ticketMoney == null) {
        break missingId;
      }

      id = R.id.ticket_time;
      TextView ticketTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketTime == null) {
        break missingId;
      }

      id = R.id.ticket_tips;
      TextView ticketTips = ViewBindings.findChildViewById(rootView, id);
      if (ticketTips == null) {
        break missingId;
      }

      id = R.id.ticket_title;
      TextView ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups pass; a root of
      // another class throws ClassCastException here.
      return new LayoutMessageRightMomentTicketBinding((ConstraintLayout) rootView, bottomLine,
          content, countDown, guideline, header, isRead, name, tickerImage, ticketMoney, ticketTime,
          ticketTips, ticketTitle, ticketType);
    }
    // getResourceName maps the numeric ID left in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
