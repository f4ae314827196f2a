/*
 * Supplies the pieces of a remembered coroutine scope and a one-key disposable effect. k makes a
 * scope tied to the composition, d0_2 holds it in a slot, and a reads it back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/*
 * R8's names for the Compose runtime that landania/GuideLambda adds to Composer.kt's: MutableIntState
 *, structuralEqualityPolicy() (j3_2.a), the remembered scope holder of rememberCoroutineScope
 * (d0_2, its scope a), and the Effects members k (the composition's coroutine scope) and b
 * (DisposableEffect with one key).
 */
typealias d0_2 = CompositionScopedCoroutineScopeCanceller

object j3_2 {
    /**
     * One shared policy: writing a value equal to the current one leaves readers unnotified.
     */
    @JvmField val a: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

val CompositionScopedCoroutineScopeCanceller.a: CoroutineScope get() = coroutineScope

fun t_2.k(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

/**
 * The effect runs on entering the composition. Its onDispose runs when key1 changes by equals or
 * the call leaves. The effect must take DisposableEffectScope as receiver and return a
 * DisposableEffectResult, or the cast fails when it runs.
 */
@Suppress("UNCHECKED_CAST")
fun t_2.b(key1: Any?, effect: Function1<Any?, Any?>, composer: Composer) =
    composer.call { DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult) }
