/*
 * Calls Row's measure-policy builder from Java, with the trailing changed-flags argument fixed at
 * 0.
 */
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8's name for Row's measure policy (rowMeasurePolicy, called in its JVM form). */
public final class i1_2 {
    /**
     * The private constructor leaves only the static helper.
     */
    private i1_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Passing 0 as the flags gives the composable no hint that any argument is unchanged.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
