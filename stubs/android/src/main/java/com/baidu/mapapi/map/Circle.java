/*
 * Stand-in for the Baidu map SDK's Circle, written from the app's calls only; it is not the vendor's
 * SDK. It keeps what it was given.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Circle extends Overlay {
    private LatLng center;
    private int radius;
    private int fillColor;
    private Stroke stroke;
    private boolean dottedStroke;
    private CircleDottedStrokeType dottedStrokeType;
    private boolean gradient;
    private int centerColor;
    private int sideColor;
    private CircleHoleOptions hole;

    Circle(CircleOptions o) {
        super(o);
        center = o.center;
        radius = o.radius;
        fillColor = o.fillColor;
        stroke = o.stroke;
        dottedStroke = o.dottedStroke;
        dottedStrokeType = o.dottedStrokeType;
        gradient = o.gradient;
        centerColor = o.centerColor;
        sideColor = o.sideColor;
        hole = o.hole;
    }

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng center) { this.center = center; }
    public int getRadius() { return radius; }
    public void setRadius(int radius) { this.radius = radius; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public Stroke getStroke() { return stroke; }
    public void setStroke(Stroke stroke) { this.stroke = stroke; }
    public boolean isGradientCircle() { return gradient; }
    public void setCenterColor(int color) { centerColor = color; }
    public void setSideColor(int color) { sideColor = color; }
    public CircleHoleOptions getHoleOption() { return hole; }
    public void setHoleOption(CircleHoleOptions hole) { this.hole = hole; }
}
