/*
 * Wraps the OpenIM SDK group calls the app uses: creating, listing, inspecting, joining, editing,
 * kicking from and dismissing groups, plus building a composite group avatar. Each method is
 * asynchronous and answers through a Result callback, so failures arrive as an empty list, null,
 * false or an error pair rather than as an exception. Several methods chain others: dismissGroup
 * reads members and kicks them before dismissing, and joinGroup checks group info before joining.
 * generateGroupHeader takes the sorted member list, loads avatars through ImageLoader and saves
 * the composite in the cache directory, where ImageLoader.loadGroupHeader finds it later.
 */
package com.zalvibex.message.tools;

import android.text.TextUtils;
import android.util.Pair;

import androidx.collection.ArrayMap;

import com.zalvibex.message.Constant;
import com.zalvibex.message.IM;
import com.zalvibex.message.network.CallBack;
import com.zalvibex.message.network.HttpClient;
import com.zalvibex.message.store.PublicData;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.BaseImpl;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupInviteResult;
import io.openim.android.sdk.models.GroupMemberRole;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.utils.JsonUtil;
import io.openim.android.sdk.utils.ParamsUtil;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import open_im_sdk.Open_im_sdk;

public class GroupApi {
    /**
     * Member cap used by joinGroup: a group with this many members or more is refused before the
     * SDK join call.
     */
    public static final int GroupMemberMaxSize=1000;
    public static final int GroupAdminMemberMaxSize=5;
    /**
     * Creates a group in two steps: the SDK call with fixed defaults plus the given ex and member
     * roles, then a server request that updates the new group's info. The callback gets null on
     * success and an error message otherwise; result may be null.
     */
    public static void createGroup(List<GroupMemberRole> groupMemberRole, String ex, Result<String> result){
        Map<String,Object> params=new ArrayMap<>();
        params.put("groupName", "新建群组");
        params.put("notification","");
        params.put("introduction","");
        params.put("faceURL","http://im.example:10005/openim/user_header.png");
        params.put("groupType",0);
        params.put("ex", ex);
        params.put("needVerification", 2);

        // Group parameters and member roles go to the SDK as JSON strings, together with a fresh
        // operation ID.
        Open_im_sdk.createGroup(BaseImpl.objectBase(new OnBase<GroupInfo>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode+errMsg);
                if(result!=null)result.observe("群组创建失败,请重试");
            }

            @Override
            public void onSuccess(GroupInfo data) {
                // Second step: the server setGroupInfo request, sent with the user's token, sets
                // the group name to the group's own ID and repeats the verification setting.
                // operationID is the current time in milliseconds as text.
                Map<String,Object> map=new HashMap<>();
                map.put("groupID",data.getGroupID());
                map.put("operationID",System.currentTimeMillis()+"");
                map.put("groupName",data.getGroupID());
                map.put("needVerification",2);

                HttpClient.getInstance().server.setGroupInfo(PublicData.Ins().getToken(),map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CallBack<>(bean -> {
                            // Server errCode 0 counts as success and is reported as null, and any
                            // other code yields the failure text. The SDK group already exists at
                            // this point, so a failure here does not undo its creation.
                            if(result!=null) result.observe(bean.errCode==0?null:"群组创建失败,请重试");
                        }));
            }
        }, GroupInfo.class), ParamsUtil.buildOperationID(), JsonUtil.toString(params), JsonUtil.toString(groupMemberRole));
    }
    /**
     * Lists the groups the current user has joined. An SDK error or a null list is reported as an
     * empty list, so the callback never receives null.
     */
    public static void getGroupList(Result<List<GroupInfo>> result){
        OpenIMClient.getInstance().groupManager.getJoinedGroupList(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode+errMsg);
                result.observe(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                if(data==null) data=new ArrayList<>();
                result.observe(data);
            }
        });
    }

    /**
     * Fetches all members and reorders them as owner, then admins, then normal members, each kept
     * in SDK order; members with any other role level are left out. Example: [normal A, admin B,
     * owner C, normal D] becomes [C, B, A, D].
     */
    public static void getGroupMemberSort(String groupId,Result<List<GroupMembersInfo>> result){
        OpenIMClient.getInstance().groupManager.getGroupMemberList(new OnBase<List<GroupMembersInfo>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode+errMsg);
                result.observe(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<GroupMembersInfo> data) {
                if(data.size()==0) result.observe(data);
                else {
                    List<GroupMembersInfo> list1=new ArrayList<>();//普通成员
                    List<GroupMembersInfo> list3=new ArrayList<>();//管理员
                    GroupMembersInfo owner=null;
                    for(GroupMembersInfo member :data){
                        // A non-empty friend remark replaces the member's nickname on the returned
                        // objects, so callers show the remark.
                        String remark = FriendApi.getRemark(member.getUserID());
                        if (!TextUtils.isEmpty(remark)) member.setNickname(remark);
                        if (member.getRoleLevel() == Constant.GroupLevel.Normal) {
                            list1.add(member);
                        } else if (member.getRoleLevel() == Constant.GroupLevel.Admin) {
                            list3.add(member);
                        } else if (member.getRoleLevel()==Constant.GroupLevel.Master) {
                            // Only one owner is kept; if several members have the master level,
                            // the last one seen wins.
                            owner=member;
                        }
                    }
                    // The owner goes to index 0 ahead of the admins, and normal members are
                    // appended after them.
                    if(owner!=null)list3.add(0,owner);
                    list3.addAll(list1);
                    result.observe(list3);
                }
            }
        },groupId,0,0,0);
    }
    /**
     * Runs the same member query as getGroupMemberSort but returns the list unsorted and without
     * remark substitution; errors give an empty list.
     */
    public static void getGroupMember(String groupId,Result<List<GroupMembersInfo>> result){
        OpenIMClient.getInstance().groupManager.getGroupMemberList(new OnBase<List<GroupMembersInfo>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode+errMsg);
                result.observe(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<GroupMembersInfo> data) {
                result.observe(data);
            }
        },groupId,0,0,0);
    }

    /**
     * Looks up one group by ID. Errors and empty answers both yield null, so callers cannot tell
     * them apart.
     */
    public static void getGroupInfo(String groupId,Result<GroupInfo> result){
        OpenIMClient.getInstance().groupManager.getGroupsInfo(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                result.observe(null);
            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                result.observe(data==null||data.isEmpty()?null:data.get(0));
            }
        },Collections.singletonList(groupId));
    }
    /**
     * Pushes the name, face URL, notification, introduction and ex from info to the SDK. The pair
     * holds Result.OK and the SDK's data on success, or the SDK error code and message on failure.
     */
    public static void setGroupInfo(GroupInfo info,Result<Pair<Integer,String>> result){
        OpenIMClient.getInstance().groupManager.setGroupInfo(new OnBase<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                result.observe(new Pair<>(errCode,errMsg));
            }

            @Override
            public void onSuccess(String data) {
                result.observe(new Pair<>(Result.OK,data));
            }
        },info.getGroupID(), info.getGroupName(),info.getFaceURL(),info.getNotification(),info.getIntroduction(),info.getEx());
    }

    /**
     * Reports true when the SDK search for this group ID returns at least one group; errors report
     * false.
     */
    public static void checkJoinGroup(String groupId,Result<Boolean> result){
        OpenIMClient.getInstance().groupManager.searchGroups(new OnBase<List<GroupInfo>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                result.observe(false);
            }

            @Override
            public void onSuccess(List<GroupInfo> data) {
                if(data.size()==0){
                    result.observe(false);
                }else {
                    result.observe(true);
                }

            }
        }, Collections.singletonList(groupId),true,false);
    }
    /**
     * Shortens names longer than 10 characters to the first five, "...", and the last five; null
     * gives an empty string. Example: "abcdefghijkl" (12 characters) becomes "abcde...hijkl".
     */
    public static String getName(String name){
        if(name==null) return "";
        if(name.length()<=10) return name;
        return name.substring(0,5)+"..."+name.substring(name.length()-5,name.length());
    }
    public static String getName(GroupInfo info){
        return getName(info.getGroupName());
    }

    /**
     * 删除群成员
     */
    public static void deleteGroupMember(String groupId, List<String> userIds, Result<Boolean> result){
        // Kicks the listed users in one SDK call. The callback gets true whenever the call
        // succeeds, without looking at the per-user results, and false on error.
        OpenIMClient.getInstance().groupManager.kickGroupMember(new OnBase<List<GroupInviteResult>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode+errMsg);
                result.observe(false);
            }

            @Override
            public void onSuccess(List<GroupInviteResult> data) {
                result.observe(true);
            }
        }, groupId,userIds,null);
    }


    /**
     * Dismisses a group after removing everyone but the owner: members below the master level are
     * kicked first, then dismissGroup runs. If the list is empty or holds only the owner,
     * dismissal runs at once. Because getGroupMember turns errors into an empty list, a failed
     * member query also leads straight to dismissal.
     */
    public static void dismissGroup(String  groupId, Result<Boolean> result) {
        GroupApi.getGroupMember(groupId, list -> {
            List<String> ids = new ArrayList<>();
            for (GroupMembersInfo membersInfo : list) {
                if (membersInfo.getRoleLevel() == Constant.GroupLevel.Master) continue;
                ids.add(membersInfo.getUserID());
            }
            if(ids.size()==0) {
                OpenIMClient.getInstance().groupManager.dismissGroup(new OnBase<String>() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        IMLog.e(errCode+errMsg);
                        result.observe(false);
                    }

                    @Override
                    public void onSuccess(String data) {
                        result.observe(true);
                    }
                }, groupId);
            }else {
                // Dismissal is chained inside the kick callback, so it starts only after the kick
                // succeeded; a failed kick reports false without dismissing.
                GroupApi.deleteGroupMember(groupId, ids, bool -> {
                    if (!bool) result.observe(false);
                    else
                        OpenIMClient.getInstance().groupManager.dismissGroup(new OnBase<String>() {
                            @Override
                            public void onError(int errCode, String errMsg) {
                                IMLog.e(errCode+errMsg);
                                result.observe(false);
                            }
                            @Override
                            public void onSuccess(String data) {
                                result.observe(true);
                            }
                        }, groupId);
                });
            }
        });
    }
    /**
     * Joins a group after two local checks on fresh group info: a missing or destroyed group, and
     * a group at GroupMemberMaxSize or more, are rejected without calling the SDK. Example:
     * memberCount 1000 is refused and 999 proceeds. Each outcome reaches result, which may be
     * null, as OK or FAILED with a message.
     */
    public static void joinGroup(String groupId, Result<Pair<Integer, String>> result){
        GroupApi.getGroupInfo(groupId, info -> {
            if(info==null||info.getStatus()==Constant.GroupStatus.Destroy) {
                if(result!=null) result.observe(new Pair<>(Result.FAILED,"没有找到群组")) ;
                return;
            }
            if(info.getMemberCount()>=GroupMemberMaxSize){
                if(result!=null) result.observe(new Pair<>(Result.FAILED,"群组已满,不能加入"));
                return;
            }
            OpenIMClient.getInstance().groupManager.joinGroup(new OnBase<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode+errMsg);
                if(result!=null) result.observe(new Pair<>(Result.FAILED,"加群失败,请重试"));
            }

            @Override
            public void onSuccess(String data) {
                if(result!=null)  result.observe(new Pair<>(Result.OK,"加群成功"));
            }
            }, groupId,"hello", 2);
        });
    }
    /**
     * Changes a member's role level in the group to groupRole. The callback gets OK or FAILED with
     * a fixed message, and the SDK error is neither logged nor passed on.
     */
    public static void setGroupAdmin(String groupId, String userId, int groupRole, Result<Pair<Integer,String>> result) {
        OpenIMClient.getInstance().groupManager.setGroupMemberRoleLevel(new OnBase<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                result.observe(new Pair<>(Result.FAILED,"操作失败,请重试"));
            }

            @Override
            public void onSuccess(String data) {
                result.observe(new Pair<>(Result.OK,"操作成功"));
            }
        },groupId,userId,groupRole);
    }
    /**
     * Sets the current user's own nickname in the group, using the UID stored in PublicData. The
     * callback gets Result.OK or Result.FAILED.
     */
    public static void setGroupMemberNick(String groupId, String nick, Result<Integer> result) {
       String myUid=PublicData.Ins().getMyUid();
        OpenIMClient.getInstance().groupManager.setGroupMemberNickname(new OnBase<String>() {
            @Override
            public void onError(int errCode, String errMsg) {
                IMLog.e(errCode+errMsg);
                result.observe(Result.FAILED);
            }

            @Override
            public void onSuccess(String data) {
                result.observe(Result.OK);
            }
        },groupId,myUid,nick);
    }

    /**
     * Builds the composite avatar for a group. It takes up to four face URLs from the sorted
     * member list, so the owner and admins come first, loads them as bitmaps, draws the grid and
     * saves it as a file named after the group ID in the cache directory.
     */
    public static void generateGroupHeader(String groupId) {
        getGroupMemberSort(groupId, list -> {
            List<String> urls=new ArrayList<>();
            for (GroupMembersInfo membersInfo : list) {
                if (membersInfo == null) continue;
                urls.add(membersInfo.getFaceURL());
                // The check runs after each add, so the loop stops once four URLs are collected.
                if (urls.size()>3) break;//最多四个
            }
            ImageLoader.loadBitmap(urls, bitmaps -> {
                // The file path matches the one ImageLoader.loadGroupHeader checks, so later calls
                // show this saved image.
                FileUtils.saveBitmap(IM.CacheDir+File.separator+groupId, ImageLoader.generateGroupHeader(bitmaps),null);
            });
        });

    }
}
