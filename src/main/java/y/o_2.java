/*
 * Calls Box's remembered measure-policy builder from Java, with the changed-flags argument fixed
 * at 0.
 */
package y;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8's name for Box's measure policy (rememberBoxMeasurePolicy, called in its JVM form). */
public final class o_2 {
    /**
     * The private constructor leaves only the static helper.
     */
    private o_2() {
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // A flags value of 0 claims nothing about which arguments are unchanged.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
