/*
 * Stand-in for JPush's NotificationMessage (the payload of an opened notification), written from
 * the app's calls only; it is not the vendor's SDK. A plain holder; the app only prints it.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + "', notificationContent='"
                + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
