/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), whose published classes cannot run
 * under Robolectric. Only the members the app calls; not the vendor's SDK.
 */
package com.tencent.mm.opensdk.modelmsg;

/** A message to share: its media object and a thumbnail. */
public class WXMediaMessage {
    /**
     * Takes any object here, while the SDK declares this field as IMediaObject.
     */
    public Object mediaObject;
    public byte[] thumbData;
}
