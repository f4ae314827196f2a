/*
 * Stand-in for the Baidu map SDK's PolylineOptions, written from the app's calls only; it is not the
 * vendor's SDK.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    public enum LineCapType { LineCapButt, LineCapRound }

    public enum LineJoinType { LineJoinBevel, LineJoinMiter, LineJoinRound, LineJoinBerzier }

    List<LatLng> points = new ArrayList<>();
    int width = 5;
    int color = 0xFF000000;
    boolean dottedLine;
    PolylineDottedLineType dottedLineType = PolylineDottedLineType.DOTTED_LINE_SQUARE;
    LineCapType lineCapType = LineCapType.LineCapButt;
    LineJoinType lineJoinType = LineJoinType.LineJoinRound;
    boolean clickable = true;

    public PolylineOptions points(List<LatLng> value) { points = new ArrayList<>(value); return this; }
    public PolylineOptions width(int value) { width = value; return this; }
    public PolylineOptions color(int value) { color = value; return this; }
    public PolylineOptions dottedLine(boolean value) { dottedLine = value; return this; }

    public PolylineOptions dottedLineType(PolylineDottedLineType value) {
        dottedLineType = value;
        return this;
    }

    public PolylineOptions lineCapType(LineCapType value) { lineCapType = value; return this; }
    public PolylineOptions lineJoinType(LineJoinType value) { lineJoinType = value; return this; }
    public PolylineOptions clickable(boolean value) { clickable = value; return this; }
    public PolylineOptions visible(boolean value) { visible = value; return this; }
    public PolylineOptions zIndex(int value) { zIndex = value; return this; }
    public PolylineOptions extraInfo(Bundle value) { extraInfo = value; return this; }
    @Override
    Overlay newOverlay() { return new Polyline(this); }
}
