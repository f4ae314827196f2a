/*
 * Stand-in for the Baidu map SDK's Polyline, written from the app's calls only; it is not the
 * vendor's SDK. It keeps what it was given.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Overlay {
    private List<LatLng> points;
    private int width;
    private int color;
    private boolean dottedLine;
    private PolylineDottedLineType dottedLineType;
    private PolylineOptions.LineCapType lineCapType;
    private PolylineOptions.LineJoinType lineJoinType;
    private boolean clickable;
    private boolean geodesic;
    private boolean thined;

    Polyline(PolylineOptions o) {
        super(o);
        points = o.points;
        width = o.width;
        color = o.color;
        dottedLine = o.dottedLine;
        dottedLineType = o.dottedLineType;
        lineCapType = o.lineCapType;
        lineJoinType = o.lineJoinType;
        clickable = o.clickable;
    }

    public List<LatLng> getPoints() { return points; }
    /**
     * Like every setter here, it only stores the value (the points as a copy), while the SDK's
     * setters also update the drawn line.
     */
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public boolean isDottedLine() { return dottedLine; }
    public void setDottedLine(boolean dotted) { dottedLine = dotted; }
    public void setDottedLineType(PolylineDottedLineType type) { dottedLineType = type; }
    public void setLineCapType(PolylineOptions.LineCapType type) { lineCapType = type; }
    public void setLineJoinType(PolylineOptions.LineJoinType type) { lineJoinType = type; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public void setGeodesic(boolean geodesic) { this.geodesic = geodesic; }

    /** (Sic: the SDK spells it "thined".) */
    public void setThined(boolean thined) { this.thined = thined; }
}
