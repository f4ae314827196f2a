/*
 * Passes the alignment and flag unchanged to y.o_2.c under the caller's composer and returns the
 * policy it gives.
 */
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Box's measure policy (rememberBoxMeasurePolicy) as the compiled-form layouts call it (y.o_2.c). */
object BoxPolicies {
    fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        y.o_2.c(alignment, propagateMinConstraints, composer)
}
