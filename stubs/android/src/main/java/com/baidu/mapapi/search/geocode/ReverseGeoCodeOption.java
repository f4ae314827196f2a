/*
 * Stand-in for the Baidu search SDK's ReverseGeoCodeOption, written from the app's calls only; it is
 * not the vendor's SDK. Version and radius are kept but do not change the answer.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public final class ReverseGeoCodeOption {
    LatLng location;
    int newVersion;
    int radius = 1000;

    public ReverseGeoCodeOption location(LatLng value) { location = value; return this; }
    public ReverseGeoCodeOption newVersion(int value) { newVersion = value; return this; }
    public ReverseGeoCodeOption radius(int metres) { radius = metres; return this; }
}
