package app.fence.ui;

/**
 * As built by ReverseGeocodeListener, latitude and longitude hold String.valueOf of the location
 * doubles.
 */
public final class PoiInfoData {
    public final String address;
    public final String latitude;
    public final String longitude;
    public final String name;

    public PoiInfoData(String name, String address, String latitude, String longitude) {
        e5.b_2.Y(name, "name");
        e5.b_2.Y(address, "address");
        e5.b_2.Y(latitude, "latitude");
        e5.b_2.Y(longitude, "longitude");
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.fence.ui.PoiInfoData)) {
            return false;
        }
        app.fence.ui.PoiInfoData info = (app.fence.ui.PoiInfoData) o;
        if (!e5.b_2.L(this.name, info.name)) {
            return false;
        }
        if (!e5.b_2.L(this.address, info.address)) {
            return false;
        }
        if (!e5.b_2.L(this.latitude, info.latitude)) {
            return false;
        }
        return e5.b_2.L(this.longitude, info.longitude);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, in the same order, so equal objects hash alike.
        int result = this.name.hashCode() * 31;
        result = cn.jpush.android.ac.d_2.r(this.address, result, 31);
        result = cn.jpush.android.ac.d_2.r(this.latitude, result, 31);
        return this.longitude.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form starts with PoiInfo, not PoiInfoData.
        return cn.jpush.android.ac.d_2.w(new StringBuilder("PoiInfo(name=").append(this.name).append(", address=").append(this.address)
                .append(", latitude=").append(this.latitude).append(", longitude="), this.longitude, ")");
    }
}
