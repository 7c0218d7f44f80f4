/*
 * Collects the messaging app's codes as constants in nested static classes, one class per concern:
 * login state, message type and send status, group type, status and role, friend requests, session
 * type, timing, tags and server endpoints. Codes in each class are compared against values stored
 * or received elsewhere. Numbers repeat across classes, so a value has meaning only together with
 * the class it came from.
 */
package com.zalvibex.message;

public class Constant {
    /**
     * EmbedPlatform
     */
    public static class EmbedPlatform {
        public static final int TEST = 0;

        public static final int SKWS = 1;

        public static final int SKHB = 2;

        public static final int SKSJ = 3;


    }

    /**
     * 用户登录状态
     */
    public static class LoginStatus {
        /**
         * Codes are grouped by their hundreds: 0 is the initial state, 1xx covers login progress,
         * 2xx logout and 7xx the ways a token can fail.
         */
        public final static int SdkInit = 0;

        //登录成功
        public final static int LoginSuccess = 101;
        //登录中
        public final static int Logining = 102;
        //登录失败
        public final static int LoginFailed = 103;
        // 登出
        public final static int Logout = 201;
        public final static int TokenFailedExpired = 701;
        public final static int TokenFailedInvalid = 702;
        public final static int TokenFailedKickedOffline = 703;
    }

    /**
     * 不同平台
     */
    public static class PlatformCode {
        public static final int ios = 1;
        public static final int android = 2;

    }

    /**
     * 消息发送状态
     */
    public static class MsgStatus {
        /**
         * NotExist is 0, so an int status that was never set already reads as NotExist.
         */
        public static final int NotExist = 0;
        public static final int Sending = 1;
        public static final int Success = 2;
        public static final int Failed = 3;
    }

    /**
     * 消息接收状态
     */
    public static class RecvMsgStatus {
        /**
         * Its value 2 differs from GroupStatus.Mute, which is 3, so the two must not be compared
         * with each other.
         */
        public static int Mute = 2;
    }

    /**
     * 消息类型
     */
    public static class MsgType {
        //文本消息
        public static final int TextMessage = 101;
        //图片消息
        public static final int ImageMessage = 102;
        //语音消息
        public static final int SoundMessage = 103;
        //视频消息
        public static final int VideoMessage = 104;
        //文件消息
        public static final int FileMessage = 105;

        //名片消息
        public static final int CardMessage = 108;


        //自定义消息
        public static final int CustomMessage = 110;
        //撤回消息
        public static final int RevokeMessage = 118;
        /*******************************通知类消息**************************/
        //群创建通知
        public static final int GroupCreateNotify = 1501;
        //群信息更改通知
        public static final int GroupChangeInfoNotify = 1502;
        //群成员加入通知
        public static final int JoinGroupNotify = 1503;
        //群成员主动退出通知
        public static final int MemberQuitNotify = 1504;
        //群申请加群被同意的通知
        public static final int GroupApplicationAcceptedNotify = 1505;
        //群申请加群被拒绝的通知
        public static final int GroupApplicationRejectedNotify = 1506;
        //群主权转移的通知
        public static final int GroupOwnerTransferNotify = 1507;
        //群成员被踢的通知
        public static final int MemberKickedNotify = 1508;
        //群成员被邀请的通知
        public static final int MemberInvitedNotify = 1509;
        //有新成员加入群的通知
        public static final int MemberEnterNotify = 1510;
        //群解散的通知
        public static final int GroupDestroyNotify = 1511;
        //群成员禁言的通知
        public static final int GroupMemberMutedNotify = 1512;
        //群成员取消禁言的通知
        public static final int GroupMemberCancelMutedNotify = 1513;
        //群禁言的通知
        public static final int GroupMutedNotify = 1514;
        //群取消禁言的通知
        public static final int GroupCancelMuteNotify = 1515;
        //群成员信息更改的通知
        public static final int GroupMemberInfoSetNotify = 1516;
        //成员被设置为群管理员的通知
        public static final int GroupMemberSetToAdminNotification = 1517;
        //群管理员被撤销的通知
        public static final int GroupMemberSetToOrdinaryUserNotification = 1518;

        //对方成为了你的好友
        public static final int FriendAddedNotify = 1204;


        /**
         * Content messages use 101 to 118, group notifications 1501 to 1518 and the friend
         * notification 1204, so 10001 lies outside every server range.
         */
        public static final int TimeMessage = 10001;

    }

    public static class CustomMessage {
        /**
         * These start at 10010, above TimeMessage and all MsgType codes, so the two sets cannot
         * collide.
         */
        public static final int MyNotifyMessage = 10010;
        public static final int MomentContentMessage = 10011;
        public static final int MomentTicketMessage = 10012;


    }

    /**
     * 群组类型
     */
    public static class GroupType {
        /**
         * NormalGroup is 0, the default value of an int field.
         */
        public static final int NormalGroup = 0;
        public static final int SuperGroup = 1;
        public static final int WorkingGroup = 2;
    }

    /**
     * 群组状态 共有（0：正常|封锁|解散|禁言 4）
     */
    public static class GroupStatus {
        /**
         * Starts at 0, while GroupLevel below starts at 1, so a zero role is not a valid level.
         */
        public static final int Normal = 0;
        public static final int Block = 1;
        public static final int Destroy = 2;
        public static final int Mute = 3;

    }

    public static class GroupLevel {
        public static final int Normal = 1;
        public static final int Master = 2;
        public static final int Admin = 3;

    }

    public static class GroupFind {
        /**
         * Neither value is 0, so 0 matches no group-find setting.
         */
        public static final int Disable = 1;
        public static final int QrcodeAndGid = 2;

    }

    /**
     * 好友请求状态
     */
    public static class FriendRequestStatus {
        /**
         * Negative for refused and positive for accepted, so the sign alone tells the outcome and
         * 0 means still pending.
         */
        public static final int Refuse = -1;
        public static final int Normal = 0;
        public static final int Accept = 1;

    }

    /**
     * 1.单聊 2.群聊 3.超级大群 4.通知类
     */
    public static class SessionType {
        /**
         * Numbered 1 to 4 in the order given in the class comment above.
         */
        public static final int single = 1;

        public static final int group = 2;

        public static final int superGroup = 3;
        public static final int notify = 4;
    }

    /**
     * CarExpire works out to 1 × 60 × 60 × 1000 = 3,600,000 milliseconds; the product is computed
     * in int and then widened to long.
     */
    public static class Time {
        //语音留言的语音最长时长
        public static final int RecordTime = 60;
        //未确认过期时间（1小时）
        public static final long CarExpire = 1 * 60 * 60 * 1000;
    }

    public static class Tags {
        /**
         * Tag strings are lowercase, so any comparison with them is case-sensitive.
         */
        public static final String Private = "private";
        //常规群（普通升级为私聊）
        public static final String Normal2Private = "normal2private";

        public static final String Coach = "coach";

    }

    /**
     * 系统通知
     */
    public static class SystemMsgAction {
        public final static String VIP = "vip";
    }

    public static class PayType {
        public final static int vip = 1;
    }

    public static class PrivateModel {
        /**
         * Values 1 to 3; 0 matches none of these models.
         */
        public final static int Normal = 1;
        public final static int Private = 2;
        public final static int Destroy = 3;

    }

    /**
     * 系统管理发送人
     */
    public static final String SystemUid = "openIMAdmin";

    /**
     * Written with the host spelled out rather than built from DEFAULT_IP, so changing DEFAULT_IP
     * does not change this value.
     */
    public final static String Minio = "http://im.chat.example:10005/openim/";
    public final static String DEFAULT_IP = "im.chat.example";
    public final static String ServiceCenterPhone = "000-00000000";

    /**
     * Built from DEFAULT_IP, so the API, WebSocket and auth endpoints follow that host and differ
     * only in scheme, port and path.
     */
    public final static String IM_API_URL = "http://" + DEFAULT_IP + ":10002";
    public final static String IM_WS_URL = "ws://" + DEFAULT_IP + ":10001";

    public final static String APP_AUTH_URL = "http://" + DEFAULT_IP + "/chat/";

}
