/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), whose published classes cannot run
 * under Robolectric. Only the members the app calls; not the vendor's SDK.
 */
package com.tencent.mm.opensdk.modelbase;

/** A request the app hands to WeChat. */
public abstract class BaseReq {
    public String transaction;
}
