/*
 * Stand-in for the Baidu map SDK's MapView, written from the app's calls only; it is not the
 * vendor's SDK. A plain view that draws a light background (no tiles, no overlays); its BaiduMap
 * keeps the camera and overlays. The map counts as loaded once the view is attached to a window.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MapView extends FrameLayout {
    private static final int BACKGROUND = 0xFFF2EFE9;
    private final BaiduMap map;

    public MapView(Context context) { this(context, (BaiduMapOptions) null); }

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        map = new BaiduMap(options);
        setBackgroundColor(BACKGROUND);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(null);
        setBackgroundColor(BACKGROUND);
    }

    public BaiduMap getMap() { return map; }
    @Override
    protected void onAttachedToWindow() { super.onAttachedToWindow(); map.onLoaded(); }

    /**
     * Empty here, as are onResume, onPause, onSaveInstanceState and the two show-control calls,
     * while the real view pauses and resumes drawing and shows or hides its controls through them.
     */
    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Removes every overlay; the map is not used afterwards. */
    public void onDestroy() { map.clear(); }

    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }
}
