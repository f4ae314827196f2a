/*
 * Stand-in for Aliyun one-key login's TokenResultListener, written from the app's calls only; it is
 * not the vendor's SDK. Both callbacks receive a TokenRet as JSON.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
