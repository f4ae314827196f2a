/*
 * Stand-in for JPush's JCommonService (the push SDK's long-lived service), written from the app's
 * use only (it subclasses it); it is not the vendor's SDK. It does nothing and binds to nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
