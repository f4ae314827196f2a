/*
 * Stand-in for the Baidu map SDK's MapStatusUpdateFactory, written from the app's calls only; it is
 * not the vendor's SDK.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(new MapStatus.Builder().target(target).build());
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate(new MapStatus.Builder().target(target).zoom(zoom).build());
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(new MapStatus.Builder().zoom(zoom).build());
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) { return new MapStatusUpdate(status); }
}
