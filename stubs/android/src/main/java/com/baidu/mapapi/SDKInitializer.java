/*
 * Stand-in for the Baidu map SDK's SDKInitializer, written from the app's calls only; it is not the
 * vendor's SDK. It keeps the consent, key and coordinate type, and the application context that
 * BitmapDescriptorFactory.fromResource decodes with.
 */
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public final class SDKInitializer {
    private static volatile boolean agreed;
    private static volatile Context appContext;
    private static volatile String apiKey;
    private static volatile CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
        appContext = context.getApplicationContext();
    }

    /** Throws BaiduMapSDKException while privacy consent has not been given. */
    public static void initialize(Context context) {
        if (!agreed) throw new BaiduMapSDKException("privacy agreement not accepted");
        appContext = context.getApplicationContext();
    }

    public static void setApiKey(String key) { apiKey = key; }
    /**
     * The key and coordinate type are kept but never read, so no key is checked here, as the real
     * SDK does.
     */
    public static void setCoordType(CoordType type) { coordType = type; }

    /** The context given to setAgreePrivacy or initialize, or null before either. */
    public static Context getContext() { return appContext; }
}
