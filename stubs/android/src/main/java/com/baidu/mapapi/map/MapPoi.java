/*
 * Stand-in for the Baidu map SDK's MapPoi (a labelled place tapped on the map), written from the
 * app's calls only; it is not the vendor's SDK.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private final String name;
    private final LatLng position;

    public MapPoi(String name, LatLng position) { this.name = name; this.position = position; }
    public String getName() { return name; }
    public LatLng getPosition() { return position; }
}
