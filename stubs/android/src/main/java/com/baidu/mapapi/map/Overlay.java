/*
 * Stand-in for the Baidu map SDK's Overlay (something drawn on the map), written from the app's
 * calls only; it is not the vendor's SDK. It keeps its own state; remove() takes it off its map.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    private boolean visible;
    private int zIndex;
    private Bundle extraInfo;

    Overlay(OverlayOptions options) {
        visible = options.visible;
        zIndex = options.zIndex;
        extraInfo = options.extraInfo;
    }

    public void remove() { if (map != null) map.removeOverlay(this); map = null; }

    /** True once removed (or the map was cleared). */
    public boolean isRemoved() { return map == null; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public int getZIndex() { return zIndex; }
    public void setZIndex(int zIndex) { this.zIndex = zIndex; }
    public Bundle getExtraInfo() { return extraInfo; }
    public void setExtraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; }
}
