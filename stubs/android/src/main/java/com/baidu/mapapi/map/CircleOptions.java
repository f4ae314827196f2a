/*
 * Stand-in for the Baidu map SDK's CircleOptions, written from the app's calls only; it is not the
 * vendor's SDK.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {
    LatLng center;
    int radius;
    int fillColor = 0xFF000000;
    Stroke stroke = new Stroke(5, 0xFF000000);
    boolean dottedStroke;
    CircleDottedStrokeType dottedStrokeType = CircleDottedStrokeType.DOTTED_LINE_SQUARE;
    boolean gradient;
    int centerColor;
    int sideColor;
    CircleHoleOptions hole;

    public CircleOptions center(LatLng value) { center = value; return this; }

    /** Radius in metres. */
    public CircleOptions radius(int value) { radius = value; return this; }
    public CircleOptions fillColor(int value) { fillColor = value; return this; }
    public CircleOptions stroke(Stroke value) { stroke = value; return this; }
    public CircleOptions dottedStroke(boolean value) { dottedStroke = value; return this; }

    public CircleOptions dottedStrokeType(CircleDottedStrokeType value) {
        dottedStrokeType = value;
        return this;
    }

    public CircleOptions setIsGradientCircle(boolean value) { gradient = value; return this; }
    public CircleOptions setCenterColor(int value) { centerColor = value; return this; }
    public CircleOptions setSideColor(int value) { sideColor = value; return this; }
    public CircleOptions addHoleOption(CircleHoleOptions value) { hole = value; return this; }
    public CircleOptions visible(boolean value) { visible = value; return this; }
    public CircleOptions zIndex(int value) { zIndex = value; return this; }
    public CircleOptions extraInfo(Bundle value) { extraInfo = value; return this; }

    @Override
    Overlay newOverlay() {
        if (center == null) throw new IllegalArgumentException("circle's center can not be null");
        return new Circle(this);
    }
}
