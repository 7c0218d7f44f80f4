package cn.jpush.android.api;

/*
 * Stand-in for cn.jpush.android.api.NotificationMessage (JPush, not served): a pushed notification
 * with its title, text and JSON extras.
 */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
