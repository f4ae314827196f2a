/*
 * Wraps a saveable state registry in a DisposableEffectResult, so a DisposableEffect disposes the
 * registry when it leaves composition. The kind argument does not change the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package c

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.DisposableSaveableStateRegistry

/**
 * An R8-merged DisposableEffectResult class; its callers use kind 6: on dispose, the view's
 * saveable state registry is disposed.
 */
fun c_2(registry: DisposableSaveableStateRegistry, kind: Int): DisposableEffectResult =
    object : DisposableEffectResult {
        override fun dispose() = registry.dispose()
    }
