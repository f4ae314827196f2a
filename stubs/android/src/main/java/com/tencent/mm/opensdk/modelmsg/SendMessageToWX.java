/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), whose published classes cannot run
 * under Robolectric. Only the members the app calls; not the vendor's SDK.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    /** Shares [message] to a chat (scene 0), the timeline (1) or favourites (2). */
    public static class Req extends BaseReq {
        public WXMediaMessage message;
        public int scene;
    }
}
