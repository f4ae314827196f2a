/*
 * Stand-in for the Baidu search SDK's ReverseGeoCodeResult, written from the app's calls only; it is
 * not the vendor's SDK.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Carries only a few of the fields of the SDK's result.
 */
public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }

    private final LatLng location;
    private final String address;
    private final AddressComponent addressDetail;
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(ERRORNO error, LatLng location, String address, AddressComponent detail, List<PoiInfo> pois) {
        this.error = error;
        this.location = location;
        this.address = address;
        this.addressDetail = detail;
        this.poiList = pois;
    }

    public LatLng getLocation() { return location; }
    public String getAddress() { return address; }
    public AddressComponent getAddressDetail() { return addressDetail; }

    /** Nearby places, nearest first. */
    public List<PoiInfo> getPoiList() { return poiList; }
}
