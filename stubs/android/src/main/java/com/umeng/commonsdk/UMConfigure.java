/*
 * Stand-in for Umeng's UMConfigure (analytics set-up), written from the app's calls only; it is not
 * the vendor's SDK. Nothing is sent anywhere; the calls are logged when logging is on.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static final String TAG = "UMConfigure";
    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public static void preInit(Context context, String appKey, String channel) {
        if (logEnabled) Log.d(TAG, "preInit " + appKey + " " + channel);
    }

    /**
     * pushSecret is ignored here; Umeng's init passes it to its push service.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) Log.d(TAG, "init " + appKey + " " + channel + " type " + deviceType);
    }
}
