/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), whose published classes cannot run
 * under Robolectric. Only the members the app calls; not the vendor's SDK.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Makes the WeChat handle of a phone where WeChat is not installed: registering is recorded,
 * requests are kept (a test reads them) and none reaches WeChat, so each answers false.
 */
public final class WXAPIFactory {
    private static final List<String> registrations = new ArrayList<>();
    private static final List<BaseReq> requests = new ArrayList<>();

    private WXAPIFactory() {
    }

    /**
     * All three arguments are ignored here, while the SDK's handle is bound to appId; every handle
     * made here shares the two static lists.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                registrations.add(id);
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                requests.add(req);
                return false;
            }
        };
    }

    /** The app ids registered so far, oldest first. */
    public static List<String> registrations() {
        return Collections.unmodifiableList(registrations);
    }

    /** The requests the app sent, oldest first. */
    public static List<BaseReq> sentRequests() {
        return Collections.unmodifiableList(requests);
    }
}
