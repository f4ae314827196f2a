/*
 * Stand-in for the Baidu map SDK's OverlayOptions (what BaiduMap.addOverlay takes), written from
 * the app's calls only; it is not the vendor's SDK.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    boolean visible = true;
    int zIndex;
    Bundle extraInfo;

    abstract Overlay newOverlay();
}
