/*
 * Named group of media resources: an id, a display name and the list of resources, none of which
 * may be null at construction. equals and hashCode use these three fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 相册桶
 */
public final class MediaBucket {
    public final String id;
    public final String name;
    /**
     * The constructor keeps the caller's list itself, so later changes to that list show through
     * this bucket.
     */
    public final List resources;

    public MediaBucket(String id, String name, List resources) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.id = id;
        this.name = name;
        this.resources = resources;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaBucket)) {
            return false;
        }
        MediaBucket other = (MediaBucket) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        // List equality goes element by element in order, so two buckets with the same resources
        // in a different order are unequal.
        if (!Intrinsics.areEqual(resources, other.resources)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = id.hashCode() * 31;
        int r = cn.jpush.android.ac.d_2.r(name, i, 31);
        return (resources.hashCode() + r) * 31;
    }

    @Override
    public final String toString() {
        return "MediaBucket(id=" + id + ", name=" + name + ", resources=" + resources + ", captureStrategy=null)";
    }
}
