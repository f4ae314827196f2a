/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate (a camera move), written from the app's calls
 * only; it is not the vendor's SDK. It holds the part of the camera it changes.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus change;

    MapStatusUpdate(MapStatus change) { this.change = change; }

    @Override
    public String toString() {
        return "MapStatusUpdate{" + change + "}";
    }
}
