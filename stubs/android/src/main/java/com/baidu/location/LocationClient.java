/*
 * Stand-in for the Baidu location SDK's LocationClient (the device's location), written from the
 * app's calls only; it is not the vendor's SDK.
 *
 * Each start(), restart() and requestLocation() while started delivers one fix to the registered
 * listeners on the main looper. The fix is the one the system property "stub.location" gives as
 * "lat,lng,address" (read at delivery time; default DEFAULT_LOCATION, Tiananmen in Beijing). Without
 * the ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission the fix is an error
 * (BDLocation.TypeServerError, coordinates Double.MIN_VALUE), as on a device.
 */
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {
    public static final String LOCATION_PROPERTY = "stub.location";
    public static final String DEFAULT_LOCATION = "39.908823,116.397470,北京市东城区天安门";

    /**
     * These two are stored but never read, so this client delivers fixes without privacy consent
     * or a key, while the real SDK does not locate before setAgreePrivacy(true).
     */
    private static volatile boolean agreePrivacy;
    private static volatile String key;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAgreePrivacy(boolean agree) { agreePrivacy = agree; }
    public static void setKey(String apiKey) { key = apiKey; }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public LocationClientOption getLocOption() { return option; }

    public void start() {
        if (started) return;
        started = true;
        deliver();
    }

    public void stop() { started = false; }
    public void restart() { started = true; deliver(); }
    public boolean isStarted() { return started; }

    /** 0 when a fix is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) return 1;
        deliver();
        return 0;
    }

    private void deliver() {
        final BDLocation fix = currentFix();
        main.post(() -> {
            if (!started) return;
            for (BDAbstractLocationListener l : listeners) l.onReceiveLocation(fix);
        });
    }

    private BDLocation currentFix() {
        boolean permitted =
                context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permitted) {
            return new BDLocation(BDLocation.TypeServerError, Double.MIN_VALUE, Double.MIN_VALUE, 0f, null,
                    option.getCoorType());
        }
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",", 3);
        double lat = Double.parseDouble(parts[0].trim());
        double lng = Double.parseDouble(parts[1].trim());
        String address = parts.length > 2 ? parts[2].trim() : "";
        int type = option.isOpenGps() ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        return new BDLocation(type, lat, lng, option.isOpenGps() ? 10f : 40f,
                option.isNeedAddress() ? address : null, option.getCoorType());
    }
}
