/*
 * Stand-in for JPush's JPushInterface (push registration), written from the app's calls only; it is
 * not the vendor's SDK. It contacts no push server: init() registers the device locally and
 * getRegistrationID() then answers a stable id derived from the package name.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debug;
    private static volatile String registrationId = "";
    private static volatile String channel;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enabled) { debug = enabled; }

    public static void setChannel(Context context, String channelName) {
        channel = channelName;
        if (debug) Log.d(TAG, "channel " + channelName);
    }

    /**
     * JPush registers asynchronously, and its id can still be empty right after init; here the id
     * is set before init returns.
     */
    public static void init(Context context) {
        String pkg = context.getPackageName();
        // Same package, same id: 19 hex digits like a real registration id.
        registrationId = UUID.nameUUIDFromBytes(("jpush:" + pkg).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 19);
        if (debug) Log.d(TAG, "registered " + pkg + " as " + registrationId);
    }

    /** Empty until init() has run, as before a real registration completes. */
    public static String getRegistrationID(Context context) { return registrationId; }
}
