/*
 * Immutable value for one nearby point of interest: a name, an address and coordinates as strings,
 * all non-null. The reverse-geocode listener builds a list of these. Instances are compared,
 * hashed and printed over all four fields.
 */
package app.fence.ui;

public final class PoiInfoData {
    public final String address;
    public final String latitude;
    public final String longitude;
    public final String name;

    /**
     * Null arguments are rejected before any field is set.
     */
    public PoiInfoData(String name, String address, String latitude, String longitude) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "address");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(latitude, "latitude");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(longitude, "longitude");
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
        // Null and objects of other types fail the instanceof test and are unequal.
        if (!(o instanceof app.fence.ui.PoiInfoData)) {
            return false;
        }
        app.fence.ui.PoiInfoData info = (app.fence.ui.PoiInfoData) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, info.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, info.address)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latitude, info.latitude)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.longitude, info.longitude);
    }

    @Override
    public final int hashCode() {
        // Starts with name's hash times 31, then passes address and latitude to a helper along
        // with the running result and 31, and finally adds longitude's hash without a multiply.
        int result = this.name.hashCode() * 31;
        result = cn.jpush.android.ac.d_2.r(this.address, result, 31);
        result = cn.jpush.android.ac.d_2.r(this.latitude, result, 31);
        return this.longitude.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The printed label is PoiInfo rather than the class name; the helper receives the
        // builder, the longitude and the closing parenthesis.
        return cn.jpush.android.ac.d_2.w(new StringBuilder("PoiInfo(name=").append(this.name).append(", address=").append(this.address)
                .append(", latitude=").append(this.latitude).append(", longitude="), this.longitude, ")");
    }
}
