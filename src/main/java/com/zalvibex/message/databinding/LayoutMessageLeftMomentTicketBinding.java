/*
 * Holds the views of layout_message_left_moment_ticket: a ConstraintLayout root and thirteen
 * required children, eight of them TextViews, plus a plain View, a nested ConstraintLayout, a
 * Guideline and two ImageFilterViews. inflate creates the tree and bind resolves the thirteen ids
 * one after another before calling the private constructor. Because the constructor only runs when
 * every lookup succeeded, callers can use any public field without a null check; a layout missing
 * an id fails at bind time instead.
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

public final class LayoutMessageLeftMomentTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so it exposes only View methods; the layout may declare any view class for
   * bottom_line.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView duration;

  /**
   * The Guideline is a required child like the rest; bind fails if the layout drops it, whether or
   * not anything reads this field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageFilterView header;

  @NonNull
  public final TextView name;

  /**
   * Bound from R.id.ticker_image, while the other ticket fields come from ids with the ticket_
   * prefix.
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

  private LayoutMessageLeftMomentTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout content, @NonNull TextView countDown,
      @NonNull TextView duration, @NonNull Guideline guideline, @NonNull ImageFilterView header,
      @NonNull TextView name, @NonNull ImageFilterView tickerImage, @NonNull TextView ticketMoney,
      @NonNull TextView ticketTime, @NonNull TextView ticketTips, @NonNull TextView ticketTitle,
      @NonNull TextView ticketType) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.countDown = countDown;
    this.duration = duration;
    this.guideline = guideline;
    this.header = header;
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
  public static LayoutMessageLeftMomentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached holder; the caller adds getRoot to a container if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageLeftMomentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted: LayoutInflater would otherwise
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_message_left_moment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageLeftMomentTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Lookups start with bottom_line and end with ticket_type; with thirteen checks, the first
      // absent id in this order is the only one reported.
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

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline lookups are cast like the others, so the id must resolve to a Guideline or a
      // subclass.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      ImageFilterView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // Argument order must match the private constructor's parameters; many are TextViews, so a
      // swap would compile and bind the wrong view to a field.
      return new LayoutMessageLeftMomentTicketBinding((ConstraintLayout) rootView, bottomLine,
          content, countDown, duration, guideline, header, name, tickerImage, ticketMoney,
          ticketTime, ticketTips, ticketTitle, ticketType);
    }
    // Example: a tree lacking ticket_tips and ticket_type stops at ticket_tips, and the exception
    // text ends with its resource name in id/ticket_tips form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
