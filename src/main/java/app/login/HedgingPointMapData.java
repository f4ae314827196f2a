/*
 * Immutable value for a point: an id, longitude and latitude strings, a scope number and an
 * address. HedgingPointMapContract carries it to and from HedgingPointMapActivity, and equality
 * and hashing cover all five fields.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class HedgingPointMapData {

    public final int id;

    public final String longitude;

    public final String latitude;

    public final int scope;

    public final String address;

    /**
     * The three strings must be non-null, or construction throws.
     */
    public HedgingPointMapData(int id, int scope, String longitude, String latitude, String address) {
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = id;
        this.longitude = longitude;
        this.latitude = latitude;
        this.scope = scope;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HedgingPointMapData)) {
            return false;
        }
        HedgingPointMapData other = (HedgingPointMapData) obj;
        // Ints compare by value and strings through areEqual.
        return this.id == other.id && Intrinsics.areEqual(this.longitude, other.longitude) && Intrinsics.areEqual(this.latitude, other.latitude) && this.scope == other.scope && Intrinsics.areEqual(this.address, other.address);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over id, longitude, latitude and scope, with the address added
        // last. With id 1, scope 300 and every string "a" (hash 97), it gives 3915862; large
        // values wrap silently in int.
        return this.address.hashCode() + ((((((this.id * 31) + this.longitude.hashCode()) * 31) + this.latitude.hashCode()) * 31 + this.scope) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HedgingPointMapData(id=");
        sb.append(this.id);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(", address=");
        return sb.append(this.address).append(")").toString();
    }
}
