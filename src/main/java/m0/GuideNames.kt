/*
 * Builds a remembered coroutine scope in two steps: C stores a scope holder in the current slot,
 * and t reads that slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

/**
 * R8's outlines in landania/GuideLambda: rememberCoroutineScope's remembered holder (C), and two
 * replaceable groups opened before the remembered value is read (t).
 */
fun m0_2.C(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller =
    CompositionScopedCoroutineScopeCanceller(scope).also { composer.updateRememberedValue(it) }

/**
 * Both groups stay open on return, so the caller must end them, inner first. An empty slot reads
 * as Composer.Empty.
 */
fun m0_2.t(composer: Composer, outerKey: Int, key: Int): Any? {
    composer.startReplaceableGroup(outerKey)
    composer.startReplaceableGroup(key)
    return composer.rememberedValue()
}
