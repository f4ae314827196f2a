/*
 * Stand-in for the Baidu map SDK's BaiduMapSDKException, written from the app's calls only; it is
 * not the vendor's SDK. SDKInitializer.initialize throws it before privacy consent.
 */
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) { super(message); }
}
