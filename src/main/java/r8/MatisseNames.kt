/*
 * Builds a DisposableEffectResult whose dispose does nothing, so every kind gives the same empty
 * result.
 */
package r8

import androidx.compose.runtime.DisposableEffectResult

/** An R8-merged DisposableEffectResult class; its callers use kind 2: nothing to undo on dispose. */
fun l_2(kind: Int): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {}
}
