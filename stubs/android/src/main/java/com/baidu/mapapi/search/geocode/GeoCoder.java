/*
 * Stand-in for the Baidu search SDK's GeoCoder (a map service), written from the app's calls only;
 * it is not the vendor's SDK. A reverse lookup answers from the small table of places the backend
 * stand-in also ships (com/baidu/mapapi/search/places.json, copied from stubs/server at build
 * time): the address of the nearest place, and up to MAX_POIS places sorted by distance. The answer
 * is delivered to the listener on the main looper; after destroy() nothing is delivered.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class GeoCoder {
    private static final int MAX_POIS = 10;
    private static List<PoiInfo> places;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile OnGetGeoCoderResultListener listener;
    private volatile boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** False when the option has no location or this coder was destroyed. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) return false;
        // The lookup runs here on the caller's thread with no network request, unlike the SDK's
        // service query, so a missing or unreadable places.json throws IllegalStateException out
        // of this call.
        final ReverseGeoCodeResult result = lookUp(option.location);
        main.post(() -> {
            OnGetGeoCoderResultListener l = listener;
            if (!destroyed && l != null) l.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() { destroyed = true; listener = null; }

    private static ReverseGeoCodeResult lookUp(LatLng at) {
        List<PoiInfo> sorted = new ArrayList<>(places());
        sorted.sort(Comparator.comparingDouble(p -> metres(at, p.location)));
        if (sorted.isEmpty()) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, at, null, null, null);
        }
        PoiInfo nearest = sorted.get(0);
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        detail.province = nearest.province;
        detail.city = nearest.city;
        detail.district = nearest.area;
        // Copies, so a caller that changes a PoiInfo does not change the table.
        List<PoiInfo> pois = new ArrayList<>();
        for (PoiInfo p : sorted.subList(0, Math.min(MAX_POIS, sorted.size()))) {
            PoiInfo c = new PoiInfo();
            c.name = p.name;
            c.address = p.address;
            c.province = p.province;
            c.city = p.city;
            c.area = p.area;
            c.location = p.location;
            pois.add(c);
        }
        return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, at, nearest.address, detail, pois);
    }

    /** Great-circle distance in metres. */
    private static double metres(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude), p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1, dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static synchronized List<PoiInfo> places() {
        if (places != null) return places;
        List<PoiInfo> list = new ArrayList<>();
        try (InputStream in = GeoCoder.class.getResourceAsStream("/com/baidu/mapapi/search/places.json")) {
            if (in == null) throw new IllegalStateException("places.json is missing from the class path");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            JSONArray array = new JSONObject(bytes.toString(StandardCharsets.UTF_8.name())).getJSONArray("places");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiInfo p = new PoiInfo();
                p.name = o.getString("name");
                p.address = o.getString("address");
                p.area = o.optString("area");
                p.city = o.optString("city");
                p.province = o.optString("province");
                p.location = new LatLng(Double.parseDouble(o.getString("latitude")),
                        Double.parseDouble(o.getString("longitude")));
                list.add(p);
            }
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("cannot read places.json", e);
        }
        places = Collections.unmodifiableList(list);
        return places;
    }
}
