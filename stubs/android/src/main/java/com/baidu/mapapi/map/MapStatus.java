/*
 * Stand-in for the Baidu map SDK's MapStatus (the camera), written from the app's calls only; it is
 * not the vendor's SDK. A Builder may leave fields unset (target null, numbers NaN): applied through
 * a MapStatusUpdate, an unset field keeps the map's current value.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float rotate, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.rotate = rotate;
        this.overlook = overlook;
    }

    /** This status with its unset fields taken from current, clamped to the map's ranges. */
    MapStatus over(MapStatus current) {
        float z = Float.isNaN(zoom) ? current.zoom : Math.max(4f, Math.min(21f, zoom));
        float r = Float.isNaN(rotate) ? current.rotate : ((rotate % 360f) + 360f) % 360f;
        float o = Float.isNaN(overlook) ? current.overlook : Math.max(-45f, Math.min(0f, overlook));
        return new MapStatus(target != null ? target : current.target, z, r, o);
    }

    @Override
    public String toString() {
        return "MapStatus{target=" + target + ", zoom=" + zoom + ", rotate=" + rotate + ", overlook=" + overlook + "}";
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;
        private float rotate = Float.NaN;
        private float overlook = Float.NaN;

        public Builder target(LatLng value) { target = value; return this; }
        public Builder zoom(float value) { zoom = value; return this; }
        public Builder rotate(float value) { rotate = value; return this; }

        /** Tilt in degrees, -45 (tilted) to 0 (straight down). */
        public Builder overlook(float value) { overlook = value; return this; }
        public MapStatus build() { return new MapStatus(target, zoom, rotate, overlook); }
    }
}
