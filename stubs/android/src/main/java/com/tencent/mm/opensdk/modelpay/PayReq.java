/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), whose published classes cannot run
 * under Robolectric. Only the members the app calls; not the vendor's SDK.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** An APP payment the app hands to WeChat: the prepaid order the backend signed. */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
