/*
 * Groups, members and roles live only in the shared store and change under its lock. The SDK's own
 * manager instead passes each call to its native core and the server.
 */
package io.openim.android.sdk.manager;

import io.openim.android.sdk.internal.LocalStore;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupInviteResult;
import io.openim.android.sdk.models.GroupMembersInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the OpenIM client SDK's group manager, working on {@link LocalStore}. Roles: 1
 * member, 2 owner, 3 admin. The owner and admins manage the group; only the owner transfers
 * ownership, sets admins or dismisses it. Each change is told to the members as a group
 * notification message (content type 15xx).
 */
public class GroupManager {
    public void setOnGroupListener(OnGroupListener listener) {
        LocalStore.get().groupListener = listener;
    }

    /** Groups the logged-in user belongs to, dismissed ones left out. */
    public void getJoinedGroupList(OnBase<List<GroupInfo>> base) {
        LocalStore s = LocalStore.get();
        List<GroupInfo> out = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            for (String gid : s.groups().keySet()) {
                GroupInfo g = s.group(gid);
                if (g.status != LocalStore.GROUP_DISMISSED && s.members(gid).containsKey(s.me))
                    out.add(s.copy(g, GroupInfo.class));
            }
        }
        s.ok(base, out);
    }

    public void getGroupsInfo(OnBase<List<GroupInfo>> base, List<String> gidList) {
        LocalStore s = LocalStore.get();
        List<GroupInfo> out = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            for (String gid : gidList) {
                GroupInfo g = s.group(gid);
                if (g != null) out.add(s.copy(g, GroupInfo.class));
            }
        }
        s.ok(base, out);
    }

    /** Joined groups whose id or name (as asked) contains any keyword. */
    public void searchGroups(OnBase<List<GroupInfo>> base, List<String> keywordList, boolean isSearchGroupID,
                             boolean isSearchGroupName) {
        LocalStore s = LocalStore.get();
        List<GroupInfo> out = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            for (String gid : s.groups().keySet()) {
                GroupInfo g = s.group(gid);
                if (g.status == LocalStore.GROUP_DISMISSED || !s.members(gid).containsKey(s.me)) continue;
                for (String k : keywordList) {
                    if (k == null || k.isEmpty()) continue;
                    if (isSearchGroupID && gid.contains(k) || isSearchGroupName && g.groupName != null && g.groupName.contains(k)) {
                        out.add(s.copy(g, GroupInfo.class));
                        break;
                    }
                }
            }
        }
        s.ok(base, out);
    }

    /** Members in joining order; filter 0 gives all, 1 the owner, 2 admins, 3 ordinary members. */
    public void getGroupMemberList(OnBase<List<GroupMembersInfo>> base, String groupId, int filter, int offset, int count) {
        LocalStore s = LocalStore.get();
        List<GroupMembersInfo> out = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            int role = filter == 1 ? LocalStore.OWNER : filter == 2 ? LocalStore.ADMIN : filter == 3 ? LocalStore.MEMBER : 0;
            for (GroupMembersInfo m : s.members(groupId).values()) if (role == 0 || m.roleLevel == role) out.add(m);
            int from = Math.min(Math.max(offset, 0), out.size());
            out = s.copies(out.subList(from, count > 0 ? Math.min(out.size(), from + count) : out.size()), GroupMembersInfo.class);
        }
        s.ok(base, out);
    }

    public void getGroupMembersInfo(OnBase<List<GroupMembersInfo>> base, String groupId, List<String> uidList) {
        LocalStore s = LocalStore.get();
        List<GroupMembersInfo> out = new ArrayList<>();
        synchronized (s) {
            if (!s.online(base)) return;
            for (String uid : uidList) {
                GroupMembersInfo m = s.members(groupId).get(uid);
                if (m != null) out.add(s.copy(m, GroupMembersInfo.class));
            }
        }
        s.ok(base, out);
    }

    /** Changes the given fields (null leaves a field as it is); the owner or an admin only. */
    public void setGroupInfo(OnBase<String> base, String groupID, String groupName, String faceURL, String notification,
                             String introduction, String ex) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!manager(s, base, groupID)) return;
            GroupInfo g = s.group(groupID);
            if (groupName != null) g.groupName = groupName;
            if (faceURL != null) g.faceURL = faceURL;
            if (introduction != null) g.introduction = introduction;
            if (ex != null) g.ex = ex;
            if (notification != null && !notification.equals(g.notification)) {
                g.notification = notification;
                g.notificationUpdateTime = System.currentTimeMillis();
                g.notificationUserID = s.me;
            }
            for (String owner : s.members(groupID).keySet()) {
                ConversationInfo c = s.conversations(owner).get(LocalStore.conversationID(groupID, LocalStore.GROUP));
                if (c != null) s.refresh(owner, c);
            }
            s.groupNotice(groupID, 1502, LocalStore.detail());
            s.groupChanged(groupID);
            s.save();
        }
        s.ok(base, "");
    }

    /** Joins at once when the group lets anyone in (need verification 2). */
    public void joinGroup(OnBase<String> base, String gid, String reason, int joinSource) {
        LocalStore s = LocalStore.get();
        GroupInfo joined;
        synchronized (s) {
            if (!s.online(base)) return;
            GroupInfo g = s.group(gid);
            if (g == null || g.status == LocalStore.GROUP_DISMISSED) {
                s.fail(base, LocalStore.ERR_NOT_FOUND, "no such group");
                return;
            }
            if (s.members(gid).containsKey(s.me)) {
                s.fail(base, LocalStore.ERR_ARGS, "already a member");
                return;
            }
            // In this stub, a group that needs verification refuses the join with ERR_DENIED and
            // stores no application, so no owner can accept one later. In the SDK, such a join is
            // kept as a pending group application and the call reports success.
            if (g.needVerification != 2) {
                s.fail(base, LocalStore.ERR_DENIED, "joining needs the owner's consent");
                return;
            }
            GroupMembersInfo m = s.addMember(gid, s.me, LocalStore.MEMBER, joinSource, null);
            Map<String, Object> d = LocalStore.detail();
            d.put("entrantUser", m);
            s.groupNotice(gid, 1510, d);
            s.memberEvent(m, 1);
            s.save();
            joined = s.copy(s.group(gid), GroupInfo.class);
        }
        OnGroupListener l = s.groupListener;
        if (l != null) s.post(() -> l.onJoinedGroupAdded(joined));
        s.ok(base, "");
    }

    /** Leaves a group; its owner has to hand it over first. */
    public void quitGroup(OnBase<String> base, String gid) {
        LocalStore s = LocalStore.get();
        GroupInfo left;
        synchronized (s) {
            if (!s.online(base)) return;
            int role = s.role(gid, s.me);
            if (role == 0 || role == LocalStore.OWNER) {
                s.fail(base, LocalStore.ERR_DENIED, role == 0 ? "not a member" : "the owner cannot quit");
                return;
            }
            Map<String, Object> d = LocalStore.detail();
            d.put("quitUser", s.members(gid).get(s.me));
            s.groupNotice(gid, 1504, d);
            GroupMembersInfo m = s.members(gid).remove(s.me);
            s.memberEvent(m, 2);
            s.save();
            left = s.copy(s.group(gid), GroupInfo.class);
        }
        OnGroupListener l = s.groupListener;
        if (l != null) s.post(() -> l.onJoinedGroupDeleted(left));
        s.ok(base, "");
    }

    /** Removes members; the owner cannot be removed, and an admin removes ordinary members only. */
    public void kickGroupMember(OnBase<List<GroupInviteResult>> base, String groupId, List<String> uidList, String reason) {
        LocalStore s = LocalStore.get();
        List<GroupInviteResult> out = new ArrayList<>();
        synchronized (s) {
            if (!manager(s, base, groupId)) return;
            int myRole = s.role(groupId, s.me);
            List<GroupMembersInfo> kicked = new ArrayList<>();
            for (String uid : uidList) {
                int role = s.role(groupId, uid);
                GroupInviteResult r = new GroupInviteResult();
                r.userID = uid;
                boolean allowed = role == LocalStore.MEMBER || role == LocalStore.ADMIN && myRole == LocalStore.OWNER;
                r.result = allowed ? 0 : -1;
                if (allowed) kicked.add(s.members(groupId).get(uid));
                out.add(r);
            }
            if (!kicked.isEmpty()) {
                Map<String, Object> d = LocalStore.detail();
                d.put("kickedUserList", kicked);
                s.groupNotice(groupId, 1508, d);
            }
            for (GroupMembersInfo m : kicked) {
                s.members(groupId).remove(m.userID);
                s.memberEvent(m, 2);
            }
            s.save();
        }
        s.ok(base, out);
    }

    /** Hands the group to another member, who becomes owner; the old owner becomes a member. */
    public void transferGroupOwner(OnBase<String> base, String gid, String uid) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!owner(s, base, gid)) return;
            GroupMembersInfo next = s.members(gid).get(uid);
            if (next == null || uid.equals(s.me)) {
                s.fail(base, LocalStore.ERR_NOT_FOUND, "not a member");
                return;
            }
            GroupMembersInfo old = s.members(gid).get(s.me);
            old.roleLevel = LocalStore.MEMBER;
            next.roleLevel = LocalStore.OWNER;
            s.group(gid).ownerUserID = uid;
            Map<String, Object> d = LocalStore.detail();
            d.put("newGroupOwner", next);
            s.groupNotice(gid, 1507, d);
            s.memberEvent(old, 3);
            s.memberEvent(next, 3);
            s.groupChanged(gid);
            s.save();
        }
        s.ok(base, "");
    }

    /** Makes a member an admin (role 3) or an ordinary member again (1); the owner only. */
    public void setGroupMemberRoleLevel(OnBase<String> base, String groupID, String userID, long roleLevel) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!owner(s, base, groupID)) return;
            GroupMembersInfo m = s.members(groupID).get(userID);
            if (m == null || m.roleLevel == LocalStore.OWNER || roleLevel != LocalStore.MEMBER && roleLevel != LocalStore.ADMIN) {
                s.fail(base, LocalStore.ERR_ARGS, "cannot give that role");
                return;
            }
            m.roleLevel = (int) roleLevel;
            s.memberEvent(m, 3);
            s.save();
        }
        s.ok(base, "");
    }

    public void dismissGroup(OnBase<String> base, String gid) {
        LocalStore s = LocalStore.get();
        GroupInfo gone;
        synchronized (s) {
            if (!owner(s, base, gid)) return;
            s.groupNotice(gid, 1511, LocalStore.detail());
            s.group(gid).status = LocalStore.GROUP_DISMISSED;
            s.save();
            gone = s.copy(s.group(gid), GroupInfo.class);
        }
        OnGroupListener l = s.groupListener;
        if (l != null) s.post(() -> l.onJoinedGroupDeleted(gone));
        s.ok(base, "");
    }

    /** Mutes everyone but the owner and admins (status 3), or lifts it (status 0). */
    public void changeGroupMute(OnBase<String> base, String gid, boolean mute) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!manager(s, base, gid)) return;
            s.group(gid).status = mute ? LocalStore.GROUP_MUTED : LocalStore.GROUP_OK;
            s.groupNotice(gid, mute ? 1514 : 1515, LocalStore.detail());
            s.groupChanged(gid);
            s.save();
        }
        s.ok(base, "");
    }

    /** Mutes a member for the given seconds (0 lifts it); an admin mutes ordinary members only. */
    public void changeGroupMemberMute(OnBase<String> base, String gid, String uid, long seconds) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!manager(s, base, gid)) return;
            GroupMembersInfo m = s.members(gid).get(uid);
            int myRole = s.role(gid, s.me);
            if (m == null || m.roleLevel == LocalStore.OWNER || m.roleLevel == LocalStore.ADMIN && myRole != LocalStore.OWNER) {
                s.fail(base, LocalStore.ERR_DENIED, "cannot mute this member");
                return;
            }
            m.muteEndTime = seconds > 0 ? System.currentTimeMillis() / 1000 + seconds : 0;
            Map<String, Object> d = LocalStore.detail();
            d.put("mutedUser", m);
            d.put("mutedSeconds", seconds);
            s.groupNotice(gid, seconds > 0 ? 1512 : 1513, d);
            s.memberEvent(m, 3);
            s.save();
        }
        s.ok(base, "");
    }

    /** A member's nickname in the group, set by that member or by the owner or an admin. */
    public void setGroupMemberNickname(OnBase<String> base, String gid, String uid, String groupNickname) {
        LocalStore s = LocalStore.get();
        synchronized (s) {
            if (!s.online(base)) return;
            GroupMembersInfo m = s.members(gid).get(uid);
            int myRole = s.role(gid, s.me);
            if (m == null || !uid.equals(s.me) && myRole != LocalStore.OWNER && myRole != LocalStore.ADMIN) {
                s.fail(base, LocalStore.ERR_DENIED, "cannot rename this member");
                return;
            }
            m.nickname = groupNickname;
            s.memberEvent(m, 3);
            s.save();
        }
        s.ok(base, "");
    }

    private static boolean manager(LocalStore s, OnBase<?> base, String gid) {
        if (!s.online(base)) return false;
        int role = s.role(gid, s.me);
        GroupInfo g = s.group(gid);
        if (g != null && g.status != LocalStore.GROUP_DISMISSED && (role == LocalStore.OWNER || role == LocalStore.ADMIN))
            return true;
        s.fail(base, LocalStore.ERR_DENIED, "only the owner or an admin may do this");
        return false;
    }

    private static boolean owner(LocalStore s, OnBase<?> base, String gid) {
        if (!s.online(base)) return false;
        GroupInfo g = s.group(gid);
        if (g != null && g.status != LocalStore.GROUP_DISMISSED && s.role(gid, s.me) == LocalStore.OWNER) return true;
        s.fail(base, LocalStore.ERR_DENIED, "only the owner may do this");
        return false;
    }
}
