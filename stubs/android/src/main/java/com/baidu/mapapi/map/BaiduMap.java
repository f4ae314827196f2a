/*
 * Stand-in for the Baidu map SDK's BaiduMap (the map a MapView shows), written from the app's calls
 * only; it is not the vendor's SDK. It renders nothing: it keeps the camera, the overlays in the
 * order they were added, the "my location" data and the listeners. Camera moves apply at once and
 * are reported to the status listener (start, change, finish) before they return.
 * Test hooks: getOverlays(), performMapClick(LatLng), performMarkerClick(Marker).
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BaiduMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    /**
     * The map here never calls onMapPoiClick, and performMapClick reaches only onMapClick, while
     * the real map reports taps on labelled places through onMapPoiClick.
     */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        /** The one the map calls; by default it calls the one-argument form. */
        default void onMapStatusChangeStart(MapStatus status, int reason) {
            onMapStatusChangeStart(status);
        }

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private static final MapStatus DEFAULT_STATUS =
            new MapStatus(new LatLng(39.908823, 116.397470), 12f, 0f, 0f);

    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private boolean loaded;
    private OnMapLoadedCallback loadedCallback;
    private OnMapClickListener clickListener;
    private OnMapLongClickListener longClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusListener;

    BaiduMap(BaiduMapOptions options) {
        status = options != null && options.mapStatus != null
                ? options.mapStatus.over(DEFAULT_STATUS) : DEFAULT_STATUS;
        if (options != null) uiSettings.setCompassEnabled(options.compassEnabled);
    }

    public MapStatus getMapStatus() { return status; }
    public void setMapStatus(MapStatusUpdate update) { move(update); }
    public void animateMapStatus(MapStatusUpdate update) { move(update); }
    public void animateMapStatus(MapStatusUpdate update, int durationMs) { move(update); }

    private void move(MapStatusUpdate update) {
        if (update == null) return;
        OnMapStatusChangeListener l = statusListener;
        if (l != null) l.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        status = update.change.over(status);
        if (l != null) { l.onMapStatusChange(status); l.onMapStatusChangeFinish(status); }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) { overlays.remove(overlay); }

    /** Test hook: the overlays now on the map (a live, read-only view), oldest first. */
    public List<Overlay> getOverlays() { return Collections.unmodifiableList(overlays); }
    public void clear() { for (Overlay o : overlays) o.map = null; overlays.clear(); }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationData(MyLocationData data) { locationData = data; }
    public MyLocationData getLocationData() { return locationData; }
    public UiSettings getUiSettings() { return uiSettings; }

    /** Called at once (posted to the main looper) when the map is already loaded. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    /** The MapView was attached to a window. */
    void onLoaded() {
        if (loaded) return;
        loaded = true;
        if (loadedCallback != null) loadedCallback.onMapLoaded();
    }

    public void setOnMapClickListener(OnMapClickListener listener) { clickListener = listener; }
    /**
     * Kept but never called here, while the real map calls it on a long press.
     */
    public void setOnMapLongClickListener(OnMapLongClickListener listener) { longClickListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusListener = listener; }

    /** Test hook: a tap on the map at point, as the map would report it. */
    public void performMapClick(LatLng point) { if (clickListener != null) clickListener.onMapClick(point); }

    /** Test hook: a tap on marker; false when it is not on this map, hidden, not clickable or unhandled. */
    public boolean performMarkerClick(Marker marker) {
        if (marker.map != this || !marker.isVisible() || !marker.isClickable() || markerClickListener == null) {
            return false;
        }
        return markerClickListener.onMarkerClick(marker);
    }
}
