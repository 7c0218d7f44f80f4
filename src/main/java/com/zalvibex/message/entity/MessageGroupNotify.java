/*
 * Gson model of a group notification payload. One class carries every section such a payload can
 * hold, and a given payload fills only the keys it sends, leaving the other sections null. Nested
 * classes mirror the JSON objects for the acting member, the group, and the users affected. Boxed
 * Integer fields read null when their key is missing, while primitive long and int fields read 0,
 * so a missing joinTime cannot be told apart from a zero one.
 */
package com.zalvibex.message.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageGroupNotify {

    /**
     * Acting member; null when the payload has no opUser object.
     */
    @SerializedName("opUser")
    public OpUser opUser;
    /**
     * Record of the group itself; null when absent.
     */
    @SerializedName("group")
    public Group group;
    @SerializedName("quitUser")
    public QuitUser quitUser;
    /**
     * List sections are null, not empty, when their key is missing, so check for null before
     * iterating.
     */
    @SerializedName("memberList")
    public List<MemberList> memberList;
    @SerializedName("kickedUserList")
    public List<KickedUser> kickedUserList;
    /**
     * groupOwnerUser and newGroupOwner are separate keys with separate classes, though the classes
     * hold the same fields.
     */
    @SerializedName("groupOwnerUser")
    public GroupOwnerUser groupOwnerUser;
    @SerializedName("newGroupOwner")
    public NewGroupOwner newGroupOwner;
    @SerializedName("invitedUserList")
    public List<InvitedUser> invitedUserList;
    @SerializedName("entrantUser")
    public EntrantUser entrantUser;
    /**
     * Single muted member; only its class carries a mute end time.
     */
    @SerializedName("mutedUser")
    public MutedUser mutedUser;

    /**
     * Member record of the actor; unlike the member list entries it also has appMangerLevel, whose
     * name must match the JSON key as written.
     */
    public static class OpUser {

        @SerializedName("groupID")
        public String groupID;
        @SerializedName("userID")
        public String userID;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("roleLevel")
        public Integer roleLevel;
        @SerializedName("joinTime")
        public long joinTime;
        @SerializedName("joinSource")
        public Integer joinSource;
        @SerializedName("operatorUserID")
        public String operatorUserID;
        @SerializedName("appMangerLevel")
        public Integer appMangerLevel;
        @SerializedName("inviterUserID")
        public String inviterUserID;
    }

    /**
     * Group record; memberCount is boxed and may be null, while createTime and status are
     * primitives.
     */
    public static class Group {

        @SerializedName("groupID")
        public String groupID;
        @SerializedName("groupName")
        public String groupName;
        @SerializedName("ownerUserID")
        public String ownerUserID;
        @SerializedName("createTime")
        public long createTime;
        @SerializedName("memberCount")
        public Integer memberCount;
        @SerializedName("status")
        public int status;
        @SerializedName("creatorUserID")
        public String creatorUserID;
    }

    /**
     * Leaner record than a member: group, user id, nickname and appMangerLevel, with no role or
     * join data.
     */
    public static class QuitUser {

        @SerializedName("groupID")
        public String groupID;
        @SerializedName("userID")
        public String userID;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("appMangerLevel")
        public Integer appMangerLevel;
    }

    /**
     * One entry of memberList; same fields as OpUser except appMangerLevel.
     */
    public static class MemberList {

        @SerializedName("groupID")
        public String groupID;
        @SerializedName("userID")
        public String userID;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("roleLevel")
        public Integer roleLevel;
        @SerializedName("joinTime")
        public long joinTime;
        @SerializedName("joinSource")
        public Integer joinSource;
        @SerializedName("operatorUserID")
        public String operatorUserID;
        @SerializedName("inviterUserID")
        public String inviterUserID;
    }

    /**
     * Same fields as QuitUser; one instance per kicked user in kickedUserList.
     */
    public static class KickedUser {

        @SerializedName("groupID")
        public String groupID;
        @SerializedName("userID")
        public String userID;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("appMangerLevel")
        public Integer appMangerLevel;
    }

    /**
     * Same fields as MemberList. GroupOwnerUser, NewGroupOwner, InvitedUser and MemberList are
     * distinct classes with identical fields, so a field added to one reaches the others only if
     * added there too.
     */
    public static class GroupOwnerUser {

        @SerializedName("groupID")
        public String groupID;
        @SerializedName("userID")
        public String userID;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("roleLevel")
        public Integer roleLevel;
        @SerializedName("joinTime")
        public long joinTime;
        @SerializedName("joinSource")
        public Integer joinSource;
        @SerializedName("operatorUserID")
        public String operatorUserID;
        @SerializedName("inviterUserID")
        public String inviterUserID;
    }

    /**
     * The member who becomes owner, read from a different key than groupOwnerUser.
     */
    public static class NewGroupOwner {

        @SerializedName("groupID")
        public String groupID;
        @SerializedName("userID")
        public String userID;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("roleLevel")
        public Integer roleLevel;
        @SerializedName("joinTime")
        public long joinTime;
        @SerializedName("joinSource")
        public Integer joinSource;
        @SerializedName("operatorUserID")
        public String operatorUserID;
        @SerializedName("inviterUserID")
        public String inviterUserID;
    }

    /**
     * One entry of invitedUserList.
     */
    public static class InvitedUser {

        @SerializedName("groupID")
        public String groupID;
        @SerializedName("userID")
        public String userID;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("roleLevel")
        public Integer roleLevel;
        @SerializedName("joinTime")
        public long joinTime;
        @SerializedName("joinSource")
        public Integer joinSource;
        @SerializedName("operatorUserID")
        public String operatorUserID;
        @SerializedName("inviterUserID")
        public String inviterUserID;
    }

    /**
     * Member fields without inviterUserID, so an entrant carries no inviter here.
     */
    public static class EntrantUser {

        @SerializedName("groupID")
        public String groupID;
        @SerializedName("userID")
        public String userID;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("roleLevel")
        public Integer roleLevel;
        @SerializedName("joinTime")
        public long joinTime;
        @SerializedName("joinSource")
        public Integer joinSource;
        @SerializedName("operatorUserID")
        public String operatorUserID;
    }

    /**
     * Member fields without inviterUserID, plus muteEndTime.
     */
    public static class MutedUser {

        @SerializedName("groupID")
        public String groupID;
        @SerializedName("userID")
        public String userID;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("roleLevel")
        public Integer roleLevel;
        @SerializedName("joinTime")
        public long joinTime;
        @SerializedName("joinSource")
        public Integer joinSource;
        @SerializedName("operatorUserID")
        public String operatorUserID;
        /**
         * Primitive long, so a missing end time reads 0.
         */
        @SerializedName("muteEndTime")
        public long muteEndTime;
    }
}
