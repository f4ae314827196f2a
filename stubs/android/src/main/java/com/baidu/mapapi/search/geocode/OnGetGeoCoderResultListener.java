/*
 * Stand-in for the Baidu search SDK's OnGetGeoCoderResultListener, written from the app's calls
 * only; it is not the vendor's SDK.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
