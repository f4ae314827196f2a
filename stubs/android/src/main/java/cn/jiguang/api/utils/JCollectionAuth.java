/*
 * Stand-in for JCore's JCollectionAuth (consent to collect device data), written from the app's
 * calls only; it is not the vendor's SDK. It only records the consent.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static volatile boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enabled) { auth = enabled; }
}
