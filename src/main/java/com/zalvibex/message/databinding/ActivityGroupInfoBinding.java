/*
 * Gives typed access to the views of the activity_group_info layout through public final fields,
 * plus a private ConstraintLayout root exposed by getRoot. Both inflate overloads build the view
 * tree and hand it to bind, which searches the root's descendants for each ID in a fixed sequence.
 * bind breaks out at the first ID not found and throws NullPointerException naming it. Otherwise
 * it builds the instance through the private constructor, so every field of a constructed object
 * refers to a found view. Besides ordinary widgets, the lookups return two ConstraintLayout Group
 * helpers, a Flow helper, two nested ConstraintLayouts, three plain Views and a LayoutTitleBinding
 * for the included title layout.
 */
package com.zalvibex.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvibex.message.R;

/**
 * Every field is final and assigned once from bind's results, so the references never change after
 * construction. The views themselves stay mutable.
 */
public final class ActivityGroupInfoBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper, which sets the visibility of the widgets it references. It
   * carries an ID like any view, so bind finds it the same way.
   */
  @NonNull
  public final Group admin;

  /**
   * Declared as plain View, so any view class placed at bottom_line satisfies the lookup. The same
   * holds for line1 and line2.
   */
  @NonNull
  public final View bottomLine;

  /**
   * A ConstraintLayout nested inside the root. findChildViewById searches all descendants, so
   * views inside it are still found from rootView.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView groupAdmin;

  @NonNull
  public final TextView groupAdminLabel;

  /**
   * Typed as ImageFilterView, a ConstraintLayout utility widget, so the view at group_header must
   * be that class or a subclass.
   */
  @NonNull
  public final ImageFilterView groupHeader;

  @NonNull
  public final TextView groupHeaderArrow;

  @NonNull
  public final TextView groupHeaderLabel;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references. Code that adds or
   * removes those views works through this field.
   */
  @NonNull
  public final Flow groupMemberFlow;

  @NonNull
  public final TextView groupMemberNick;

  @NonNull
  public final TextView groupMemberNickLabel;

  @NonNull
  public final TextView groupMemberTitle;

  @NonNull
  public final TextView groupMute;

  @NonNull
  public final TextView groupMuteLabel;

  @NonNull
  public final TextView groupMuteLittleLabel;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNameArrow;

  @NonNull
  public final TextView groupNameLabel;

  @NonNull
  public final TextView groupNotification;

  @NonNull
  public final TextView groupNotificationContent;

  @NonNull
  public final TextView groupNotificationLabel;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final ImageView groupQrcode;

  @NonNull
  public final TextView groupQrcodeArrow;

  @NonNull
  public final TextView groupQrcodeLabel;

  @NonNull
  public final TextView groupQuit;

  /**
   * A nested binding for the included title layout. Its own children are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * A second nested ConstraintLayout. Like constraint, it is found by a descendant search of the
   * root.
   */
  @NonNull
  public final ConstraintLayout message;

  @NonNull
  public final ImageView messageDelete;

  @NonNull
  public final TextView messageDeleteLabel;

  @NonNull
  public final TextView messageMute;

  @NonNull
  public final TextView messagePin;

  @NonNull
  public final ImageView messageSearch;

  @NonNull
  public final TextView messageSearchLabel;

  /**
   * Another Group helper, looked up last. If it is the only view missing, every other lookup has
   * already run before the error is thrown.
   */
  @NonNull
  public final Group muteGroup;

  /**
   * Private, so every instance comes from bind. The parameter order must match the argument order
   * in bind's return statement, because most parameters share a type and a swap would still
   * compile.
   */
  private ActivityGroupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group admin,
      @NonNull View bottomLine, @NonNull ConstraintLayout constraint, @NonNull TextView groupAdmin,
      @NonNull TextView groupAdminLabel, @NonNull ImageFilterView groupHeader,
      @NonNull TextView groupHeaderArrow, @NonNull TextView groupHeaderLabel,
      @NonNull Flow groupMemberFlow, @NonNull TextView groupMemberNick,
      @NonNull TextView groupMemberNickLabel, @NonNull TextView groupMemberTitle,
      @NonNull TextView groupMute, @NonNull TextView groupMuteLabel,
      @NonNull TextView groupMuteLittleLabel, @NonNull TextView groupName,
      @NonNull TextView groupNameArrow, @NonNull TextView groupNameLabel,
      @NonNull TextView groupNotification, @NonNull TextView groupNotificationContent,
      @NonNull TextView groupNotificationLabel, @NonNull TextView groupNumber,
      @NonNull ImageView groupQrcode, @NonNull TextView groupQrcodeArrow,
      @NonNull TextView groupQrcodeLabel, @NonNull TextView groupQuit,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout message, @NonNull ImageView messageDelete,
      @NonNull TextView messageDeleteLabel, @NonNull TextView messageMute,
      @NonNull TextView messagePin, @NonNull ImageView messageSearch,
      @NonNull TextView messageSearchLabel, @NonNull Group muteGroup) {
    this.rootView = rootView;
    this.admin = admin;
    this.bottomLine = bottomLine;
    this.constraint = constraint;
    this.groupAdmin = groupAdmin;
    this.groupAdminLabel = groupAdminLabel;
    this.groupHeader = groupHeader;
    this.groupHeaderArrow = groupHeaderArrow;
    this.groupHeaderLabel = groupHeaderLabel;
    this.groupMemberFlow = groupMemberFlow;
    this.groupMemberNick = groupMemberNick;
    this.groupMemberNickLabel = groupMemberNickLabel;
    this.groupMemberTitle = groupMemberTitle;
    this.groupMute = groupMute;
    this.groupMuteLabel = groupMuteLabel;
    this.groupMuteLittleLabel = groupMuteLittleLabel;
    this.groupName = groupName;
    this.groupNameArrow = groupNameArrow;
    this.groupNameLabel = groupNameLabel;
    this.groupNotification = groupNotification;
    this.groupNotificationContent = groupNotificationContent;
    this.groupNotificationLabel = groupNotificationLabel;
    this.groupNumber = groupNumber;
    this.groupQrcode = groupQrcode;
    this.groupQrcodeArrow = groupQrcodeArrow;
    this.groupQrcodeLabel = groupQrcodeLabel;
    this.groupQuit = groupQuit;
    this.layoutTitle = layoutTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.message = message;
    this.messageDelete = messageDelete;
    this.messageDeleteLabel = messageDeleteLabel;
    this.messageMute = messageMute;
    this.messagePin = messagePin;
    this.messageSearch = messageSearch;
    this.messageSearchLabel = messageSearchLabel;
    this.muteGroup = muteGroup;
  }

  /**
   * Covariant override: ViewBinding declares View, and this returns the stored root as a
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached, with no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because attaching during
    // inflate would return the parent rather than the layout root that bind needs. The parent is
    // still passed so layout parameters are generated from it.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching, so breaking out leaves id naming the first
    // missing view, and later views are never searched. Example: if admin and bottom_line are
    // found but constraint is not, the third check breaks and the message names constraint.
    missingId: {
      // The Group helpers are matched by ID like ordinary views, so admin must exist at this ID
      // even though it draws nothing itself.
      id = R.id.admin;
      Group admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // A generic lookup assigned to a ConstraintLayout variable is cast on assignment. If a
      // different view class sits at this ID, the result is a ClassCastException, not the
      // missing-view error.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.group_admin;
      TextView groupAdmin = ViewBindings.findChildViewById(rootView, id);
      if (groupAdmin == null) {
        break missingId;
      }

      id = R.id.group_admin_label;
      TextView groupAdminLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupAdminLabel == null) {
        break missingId;
      }

      // Each lookup requires the found view to be assignable to the declared type, so changing a
      // widget's class in the layout means changing this type and the matching field.
      id = R.id.group_header;
      ImageFilterView groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.group_header_arrow;
      TextView groupHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderArrow == null) {
        break missingId;
      }

      id = R.id.group_header_label;
      TextView groupHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderLabel == null) {
        break missingId;
      }

      // The Flow helper is checked here, in the middle of the sequence. Its absence stops the
      // search before group_member_nick and all later IDs.
      id = R.id.group_member_flow;
      Flow groupMemberFlow = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberFlow == null) {
        break missingId;
      }

      id = R.id.group_member_nick;
      TextView groupMemberNick = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberNick == null) {
        break missingId;
      }

      id = R.id.group_member_nick_label;
      TextView groupMemberNickLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberNickLabel == null) {
        break missingId;
      }

      id = R.id.group_member_title;
      TextView groupMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberTitle == null) {
        break missingId;
      }

      id = R.id.group_mute;
      TextView groupMute = ViewBindings.findChildViewById(rootView, id);
      if (groupMute == null) {
        break missingId;
      }

      id = R.id.group_mute_label;
      TextView groupMuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupMuteLabel == null) {
        break missingId;
      }

      id = R.id.group_mute_little_label;
      TextView groupMuteLittleLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupMuteLittleLabel == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_name_arrow;
      TextView groupNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupNameArrow == null) {
        break missingId;
      }

      id = R.id.group_name_label;
      TextView groupNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLabel == null) {
        break missingId;
      }

      id = R.id.group_notification;
      TextView groupNotification = ViewBindings.findChildViewById(rootView, id);
      if (groupNotification == null) {
        break missingId;
      }

      id = R.id.group_notification_content;
      TextView groupNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (groupNotificationContent == null) {
        break missingId;
      }

      id = R.id.group_notification_label;
      TextView groupNotificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupNotificationLabel == null) {
        break missingId;
      }

      id = R.id.group_number;
      TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.group_qrcode;
      ImageView groupQrcode = ViewBindings.findChildViewById(rootView, id);
      if (groupQrcode == null) {
        break missingId;
      }

      id = R.id.group_qrcode_arrow;
      TextView groupQrcodeArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupQrcodeArrow == null) {
        break missingId;
      }

      id = R.id.group_qrcode_label;
      TextView groupQrcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupQrcodeLabel == null) {
        break missingId;
      }

      id = R.id.group_quit;
      TextView groupQuit = ViewBindings.findChildViewById(rootView, id);
      if (groupQuit == null) {
        break missingId;
      }

      // The title include is looked up by the ID it has in this layout, then bound below.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Binding the include immediately means a view missing inside the title layout throws from
      // LayoutTitleBinding.bind before line1 and the remaining IDs are checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // message is a nested ConstraintLayout like constraint, and its lookup casts the same way.
      id = R.id.message;
      ConstraintLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_delete;
      ImageView messageDelete = ViewBindings.findChildViewById(rootView, id);
      if (messageDelete == null) {
        break missingId;
      }

      id = R.id.message_delete_label;
      TextView messageDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageDeleteLabel == null) {
        break missingId;
      }

      id = R.id.message_mute;
      TextView messageMute = ViewBindings.findChildViewById(rootView, id);
      if (messageMute == null) {
        break missingId;
      }

      id = R.id.message_pin;
      TextView messagePin = ViewBindings.findChildViewById(rootView, id);
      if (messagePin == null) {
        break missingId;
      }

      id = R.id.message_search;
      ImageView messageSearch = ViewBindings.findChildViewById(rootView, id);
      if (messageSearch == null) {
        break missingId;
      }

      id = R.id.message_search_label;
      TextView messageSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageSearchLabel == null) {
        break missingId;
      }

      // The final lookup. Passing it means every required view was found.
      id = R.id.mute_group;
      Group muteGroup = ViewBindings.findChildViewById(rootView, id);
      if (muteGroup == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding_layoutTitle in the
      // layoutTitle slot. The root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout, and that check only happens after all lookups succeed.
      return new ActivityGroupInfoBinding((ConstraintLayout) rootView, admin, bottomLine,
          constraint, groupAdmin, groupAdminLabel, groupHeader, groupHeaderArrow, groupHeaderLabel,
          groupMemberFlow, groupMemberNick, groupMemberNickLabel, groupMemberTitle, groupMute,
          groupMuteLabel, groupMuteLittleLabel, groupName, groupNameArrow, groupNameLabel,
          groupNotification, groupNotificationContent, groupNotificationLabel, groupNumber,
          groupQrcode, groupQrcodeArrow, groupQrcodeLabel, groupQuit, binding_layoutTitle, line1,
          line2, message, messageDelete, messageDeleteLabel, messageMute, messagePin, messageSearch,
          messageSearchLabel, muteGroup);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
