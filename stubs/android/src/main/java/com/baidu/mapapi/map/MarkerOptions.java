/*
 * Stand-in for the Baidu map SDK's MarkerOptions, written from the app's calls only; it is not the
 * vendor's SDK.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f;
    float anchorY = 1f;
    float alpha = 1f;
    float rotate;
    boolean flat;
    boolean draggable;
    boolean clickable = true;
    boolean perspective;
    int yOffset;
    String title;

    public MarkerOptions position(LatLng value) { position = value; return this; }
    public MarkerOptions icon(BitmapDescriptor value) { icon = value; return this; }

    public MarkerOptions anchor(float x, float y) {
        anchorX = x;
        anchorY = y;
        return this;
    }

    public MarkerOptions alpha(float value) { alpha = value; return this; }
    public MarkerOptions rotate(float value) { rotate = value; return this; }
    public MarkerOptions flat(boolean value) { flat = value; return this; }
    public MarkerOptions draggable(boolean value) { draggable = value; return this; }
    public MarkerOptions clickable(boolean value) { clickable = value; return this; }
    public MarkerOptions perspective(boolean value) { perspective = value; return this; }
    public MarkerOptions yOffset(int value) { yOffset = value; return this; }
    public MarkerOptions title(String value) { title = value; return this; }
    public MarkerOptions visible(boolean value) { visible = value; return this; }
    public MarkerOptions zIndex(int value) { zIndex = value; return this; }
    public MarkerOptions extraInfo(Bundle value) { extraInfo = value; return this; }

    @Override
    Overlay newOverlay() {
        if (position == null) throw new IllegalArgumentException("marker's position can not be null");
        if (icon == null) throw new IllegalArgumentException("marker's icon can not be null");
        return new Marker(this);
    }
}
