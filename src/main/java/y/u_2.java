/*
 * Calls Column's measure-policy builder from Java, with the trailing changed-flags argument fixed
 * at 0.
 */
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** R8's name for Column's measure policy (columnMeasurePolicy, called in its JVM form). */
public final class u_2 {
    /**
     * The private constructor leaves only the static helper.
     */
    private u_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // Passing 0 as the flags gives the composable no hint that any argument is unchanged.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
