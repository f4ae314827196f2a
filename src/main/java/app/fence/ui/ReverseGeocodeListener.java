package app.fence.ui;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.ArrayList;
import java.util.List;

import o0.g1_2;

/**
 * Only a non-null result with NO_ERROR changes anything. Other results leave all four holders at
 * their earlier values.
 */
public final class ReverseGeocodeListener implements OnGetGeoCoderResultListener {
    public final g1_2 addressState;
    public final g1_2 addressPending;
    public final g1_2 cityState;
    public final g1_2 pois;

    public ReverseGeocodeListener(g1_2 pois, g1_2 addressPending, g1_2 addressState, g1_2 cityState) {
        this.pois = pois;
        this.addressPending = addressPending;
        this.addressState = addressState;
        this.cityState = cityState;
    }

    @Override
    public final void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // Forward geocode results are not used here.
        e5.b_2.Y(geoCodeResult, "geoCodeResult");
    }

    @Override
    public final void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // The address is only taken over once the flag has been set by an earlier result.
            if (((Boolean) this.addressPending.getValue()).booleanValue()) {
                g1_2 addressTarget = this.addressState;
                String address = reverseGeoCodeResult.getAddress();
                e5.b_2.X(address, "getAddress(...)");
                addressTarget.setValue(address);
            }
            String addressDetail = reverseGeoCodeResult.getAddressDetail().city;
            e5.b_2.X(addressDetail, "city");
            this.cityState.setValue(addressDetail);
            // Set only after the check above. A result that arrives while the flag is false
            // updates city and POIs but not the address; later ones update all three.
            this.addressPending.setValue(Boolean.TRUE);
            List<PoiInfo> addressPois = reverseGeoCodeResult.getPoiList();
            // A missing POI list keeps the previous list; an empty one replaces it with an empty
            // list.
            if (addressPois != null) {
                Iterable<PoiInfo> iterable = addressPois;
                ArrayList<PoiInfoData> poiDataList = new ArrayList<>(ma.a_2.x0(iterable));
                for (PoiInfo poi : iterable) {
                    String name = poi.name;
                    e5.b_2.X(name, "name");
                    String address2 = poi.address;
                    e5.b_2.X(address2, "address");
                    // Example: a latitude of 39.9 is stored as "39.9".
                    String latitude = String.valueOf(poi.location.latitude);
                    String longitude = String.valueOf(poi.location.longitude);
                    poiDataList.add(new PoiInfoData(name, address2, latitude, longitude));
                }
                this.pois.setValue(poiDataList);
            }
        }
    }
}
