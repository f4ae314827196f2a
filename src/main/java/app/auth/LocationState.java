package app.auth;

import com.baidu.mapapi.map.MyLocationData;
import kotlin.jvm.internal.Intrinsics;

public final class LocationState {
    public final String address;
    public final MyLocationData location;

    /**
     * address must not be null, because hashCode calls address.hashCode() directly, while location
     * may be null.
     */
    public LocationState(MyLocationData location, String address) {
        this.location = location;
        this.address = address;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationState)) {
            return false;
        }
        LocationState locationState = (LocationState) obj;
        // areEqual treats two null locations as equal.
        return Intrinsics.areEqual(this.location, locationState.location) && Intrinsics.areEqual(this.address, locationState.address);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        MyLocationData myLocationData = this.location;
        // A null location contributes 0 before the multiplication by 31.
        return this.address.hashCode() + ((myLocationData == null ? 0 : myLocationData.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LocationState(location=" + this.location + ", address=" + this.address + ')';
    }
}
