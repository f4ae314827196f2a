/*
 * Creates a tracked ComposableLambda under the caller's key, so later recompositions reuse the
 * same instance and update its block.
 */
package app.helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** ComposableLambdaKt.composableLambda under the name ElectronicFenceContent calls it by (tracked). */
object ComposableLambdas {
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
