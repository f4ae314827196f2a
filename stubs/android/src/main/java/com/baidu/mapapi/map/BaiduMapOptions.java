/*
 * Stand-in for the Baidu map SDK's BaiduMapOptions (a new MapView's settings), written from the
 * app's calls only; it is not the vendor's SDK.
 */
package com.baidu.mapapi.map;

public final class BaiduMapOptions {
    MapStatus mapStatus;
    boolean compassEnabled = true;
    /**
     * Never read, so no zoom or scale control is shown or hidden here.
     */
    boolean zoomControlsEnabled = true;
    boolean scaleControlEnabled = true;

    public BaiduMapOptions mapStatus(MapStatus status) { mapStatus = status; return this; }
    public BaiduMapOptions compassEnabled(boolean enabled) { compassEnabled = enabled; return this; }
    public BaiduMapOptions zoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; return this; }
    public BaiduMapOptions scaleControlEnabled(boolean enabled) { scaleControlEnabled = enabled; return this; }
}
