/*
 * Immutable state for a top bar: a title, an ImageEngine, a list of media buckets and the callback
 * run when a bucket is clicked. The constructor rejects a null title or imageEngine. copy builds a
 * new state from an old one, picking each field by bit mask, and checks all four fields. equals
 * and hashCode compare and mix every field.
 */
package app.media;

import github.leavesczy.matisse.ImageEngine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MatisseTopBarViewState {
    public final String title;
    public final ImageEngine imageEngine;
    public final List mediaBuckets;
    public final Function1 onClickBucket;

    public MatisseTopBarViewState(String title, ImageEngine imageEngine, List mediaBuckets, Function1 onClickBucket) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageEngine, "imageEngine");
        this.title = title;
        this.imageEngine = imageEngine;
        this.mediaBuckets = mediaBuckets;
        this.onClickBucket = onClickBucket;
    }

    // Copies the state; a set bit in mask takes that field from the given state
    public static MatisseTopBarViewState copy(MatisseTopBarViewState state, String title, List mediaBuckets, int mask) {
        // Mask bits are 1 title, 2 imageEngine, 4 mediaBuckets and 8 onClickBucket. For example,
        // mask 14 keeps the old engine, buckets and callback and takes the title argument.
        if ((mask & 1) != 0) {
            title = state.title;
        }
        // imageEngine and onClickBucket have no parameter, so they start null, and bits 2 and 8
        // must be set or the checks below throw.
        Function1 onClickBucket = null;
        ImageEngine imageEngine;
        if ((mask & 2) != 0) {
            imageEngine = state.imageEngine;
        } else {
            imageEngine = null;
        }
        if ((mask & 4) != 0) {
            mediaBuckets = state.mediaBuckets;
        }
        if ((mask & 8) != 0) {
            onClickBucket = state.onClickBucket;
        }
        // Makes a null state throw even when no mask bit reads from it.
        state.getClass();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageEngine, "imageEngine");
        // Unlike the constructor, copy also rejects a null mediaBuckets or onClickBucket.
        Intrinsics.checkNotNullParameter(mediaBuckets, "mediaBuckets");
        Intrinsics.checkNotNullParameter(onClickBucket, "onClickBucket");
        return new MatisseTopBarViewState(title, imageEngine, mediaBuckets, onClickBucket);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MatisseTopBarViewState)) {
            return false;
        }
        MatisseTopBarViewState other = (MatisseTopBarViewState) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageEngine, other.imageEngine)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaBuckets, other.mediaBuckets)) {
            return false;
        }
        if (!Intrinsics.areEqual(onClickBucket, other.onClickBucket)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = title.hashCode() * 31;
        int i1 = (imageEngine.hashCode() + i) * 31;
        // mediaBuckets is hashed with List.hashCode, which depends on each element and on their
        // order.
        int i2 = (mediaBuckets.hashCode() + i1) * 31;
        return onClickBucket.hashCode() + i2;
    }

    @Override
    public final String toString() {
        return "MatisseTopBarViewState(title=" + title + ", imageEngine=" + imageEngine + ", mediaBuckets="
                + mediaBuckets + ", onClickBucket=" + onClickBucket + ")";
    }
}
