/*
 * Stand-in for the Baidu map SDK's Stroke (an outline's width and colour), written from the app's
 * calls only; it is not the vendor's SDK.
 */
package com.baidu.mapapi.map;

public final class Stroke {
    public final int strokeWidth;
    public final int color;

    public Stroke(int width, int color) { this.strokeWidth = width; this.color = color; }
}
