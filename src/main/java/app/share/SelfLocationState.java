package app.share;

import com.baidu.mapapi.map.MyLocationData;

public final class SelfLocationState {
    public final String address;
    public final MyLocationData location;

    /**
     * Default state: no location and an empty address string rather than null.
     */
    public SelfLocationState() {
        this(null, "");
    }

    /** A fix of this device as the location checker reports it. */
    public SelfLocationState(app.auth.LocationState state) {
        this(state.location, state.address);
    }

    public SelfLocationState(MyLocationData location, String address) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(address, "address");
        this.location = location;
        this.address = address;
    }

    public final String toString() {
        return "SelfLocationState(location=" + this.location + ", address=" + this.address + ")";
    }

    public final int hashCode() {
        MyLocationData myLocationData = this.location;
        // A null location contributes 0. For example, a null location with address "ab" gives 0 *
        // 31 + 3105 = 3105.
        return this.address.hashCode() + ((myLocationData == null ? 0 : myLocationData.hashCode()) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfLocationState)) {
            return false;
        }
        SelfLocationState selfLocationState = (SelfLocationState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.location, selfLocationState.location) && kotlin.jvm.internal.Intrinsics.areEqual(this.address, selfLocationState.address);
    }
}
