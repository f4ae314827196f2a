/*
 * Pairs an activity with a mutable resumed flag, which starts as false.
 */
package app.bootstrap;

import android.app.Activity;

public final class ActivityState {
    public boolean resumed;
    public final Activity activity;

    public ActivityState(Activity context) {
        // A null context fails here with an exception before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
    }
}
