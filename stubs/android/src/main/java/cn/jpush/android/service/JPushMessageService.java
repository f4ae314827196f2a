/*
 * Stand-in for JPush's JPushMessageService (push callbacks), written from the app's use only; it is
 * not the vendor's SDK. Only the callback the app overrides is declared; nothing calls it unless a
 * test does.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    /** The user tapped a notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
