/*
 * Stand-in for Umeng APM's UMCrash (custom error reports), written from the app's calls only; it is
 * not the vendor's SDK. A report goes to the Android log instead of Umeng's servers.
 */
package com.umeng.umcrash;

import android.util.Log;

public final class UMCrash {
    private UMCrash() {
    }

    public static void generateCustomLog(Throwable error, String type) {
        Log.e("UMCrash", "custom log: " + type, error);
    }
}
