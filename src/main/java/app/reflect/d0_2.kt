/*
 * Holds a single wrapper that builds derived state from a calculation.
 */
package app.reflect

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** R8's merged helpers: derivedStateOf (I). */
object d0_2 {
    fun <T> I(calculation: () -> T): State<T> = derivedStateOf(calculation)
}
