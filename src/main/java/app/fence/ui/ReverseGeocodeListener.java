/*
 * Callback for geocoder results that writes reverse-geocode output into four shared Compose
 * states. Forward geocode results are only null-checked and otherwise ignored. A successful
 * reverse result updates the city and, depending on a flag, the full address. It then sets that
 * flag to true and replaces the POI list with PoiInfoData entries converted from the results. Null
 * or failed results change nothing.
 */
package app.fence.ui;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;

public final class ReverseGeocodeListener implements OnGetGeoCoderResultListener {
    public final MutableState addressState;
    /**
     * Gate for the address update. The flag is read before this method sets it true, so when it
     * starts false the first successful result keeps the existing address and later results
     * overwrite it.
     */
    public final MutableState addressPending;
    public final MutableState cityState;
    public final MutableState pois;

    public ReverseGeocodeListener(MutableState pois, MutableState addressPending, MutableState addressState, MutableState cityState) {
        this.pois = pois;
        this.addressPending = addressPending;
        this.addressState = addressState;
        this.cityState = cityState;
    }

    @Override
    public final void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geoCodeResult, "geoCodeResult");
    }

    @Override
    public final void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A null result or any error code other than NO_ERROR leaves every state unchanged.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // The address is only taken over once the flag has been set by an earlier result.
            if (((Boolean) this.addressPending.getValue()).booleanValue()) {
                MutableState addressTarget = this.addressState;
                String address = reverseGeoCodeResult.getAddress();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
                addressTarget.setValue(address);
            }
            String addressDetail = reverseGeoCodeResult.getAddressDetail().city;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addressDetail, "city");
            this.cityState.setValue(addressDetail);
            // The flag is set after the address check, so it only affects later results.
            this.addressPending.setValue(Boolean.TRUE);
            List<PoiInfo> addressPois = reverseGeoCodeResult.getPoiList();
            // A null POI list keeps the previous list, while an empty list replaces it with an
            // empty one.
            if (addressPois != null) {
                Iterable<PoiInfo> iterable = addressPois;
                // The initial capacity comes from the POI list's size, because a List is a
                // Collection.
                ArrayList<PoiInfoData> poiDataList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PoiInfo poi : iterable) {
                    String name = poi.name;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "name");
                    String address2 = poi.address;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(address2, "address");
                    // Coordinates are converted with String.valueOf to match the string fields, so
                    // 39.9 becomes "39.9".
                    String latitude = String.valueOf(poi.location.latitude);
                    String longitude = String.valueOf(poi.location.longitude);
                    poiDataList.add(new PoiInfoData(name, address2, latitude, longitude));
                }
                // The state receives a new list object each time rather than being updated in
                // place.
                this.pois.setValue(poiDataList);
            }
        }
    }
}
