/*
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener, written from the app's calls
 * only; it is not the vendor's SDK. LocationClient calls it on the main thread.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
