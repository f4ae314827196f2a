/*
 * Stand-in for the Baidu search SDK's PoiInfo (one place), written from the app's calls only; it is
 * not the vendor's SDK.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public LatLng location;

    @Override
    public String toString() {
        return "PoiInfo{name='" + name + "', address='" + address + "', location=" + location + "}";
    }
}
