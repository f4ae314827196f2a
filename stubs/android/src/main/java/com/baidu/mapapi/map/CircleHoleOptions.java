/*
 * Stand-in for the Baidu map SDK's CircleHoleOptions (a round hole cut out of a circle), written
 * from the app's calls only; it is not the vendor's SDK.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class CircleHoleOptions {
    private LatLng center;
    private int radius;

    public CircleHoleOptions center(LatLng value) { center = value; return this; }
    public CircleHoleOptions radius(int metres) { radius = metres; return this; }
    public LatLng getCenter() { return center; }
    public int getRadius() { return radius; }
}
