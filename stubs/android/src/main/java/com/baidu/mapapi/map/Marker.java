/*
 * Stand-in for the Baidu map SDK's Marker, written from the app's calls only; it is not the
 * vendor's SDK. It keeps what it was given.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorX;
    private float anchorY;
    private float alpha;
    private float rotate;
    private boolean flat;
    private boolean draggable;
    private boolean clickable;
    private boolean perspective;
    private int yOffset;
    private String title;

    Marker(MarkerOptions o) {
        super(o);
        position = o.position;
        icon = o.icon;
        anchorX = o.anchorX;
        anchorY = o.anchorY;
        alpha = o.alpha;
        rotate = o.rotate;
        flat = o.flat;
        draggable = o.draggable;
        clickable = o.clickable;
        perspective = o.perspective;
        yOffset = o.yOffset;
        title = o.title;
    }

    public LatLng getPosition() { return position; }
    /**
     * Only the field changes here, while in the SDK the setters of a marker on a map also update
     * the drawn marker.
     */
    public void setPosition(LatLng position) { this.position = position; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public float getAnchorX() { return anchorX; }
    public float getAnchorY() { return anchorY; }
    public void setAnchor(float x, float y) { anchorX = x; anchorY = y; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getRotate() { return rotate; }
    public void setRotate(float rotate) { this.rotate = rotate; }
    public boolean isFlat() { return flat; }
    public void setFlat(boolean flat) { this.flat = flat; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public boolean isPerspective() { return perspective; }
    public void setPerspective(boolean perspective) { this.perspective = perspective; }
    public int getYOffset() { return yOffset; }
    public void setYOffset(int yOffset) { this.yOffset = yOffset; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
