/*
 * Gives short names to more Composer and effect members. Writing d registers a restart lambda, so
 * the runtime can rerun the composable when its scope is invalidated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/*
 * R8's names for the ComposerImpl members that app/mapui/support/MapUtilsKt's compiled-form
 * composables call beside Composer.kt's: defaultsInvalid (A) and apply (c); a restart scope's
 * updateScope (d).
 */
fun Composer.A(): Boolean = defaultsInvalid
/**
 * The block runs on the current node when changes are applied, not at once.
 */
fun <V, T> Composer.c(value: V, block: T.(V) -> Unit) = apply(value, block)

/** The restart lambda of a compiled-form composable (ScopeUpdateScope.updateScope); write-only. */
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) { if (block != null) updateScope(block) }


/** DisposableEffect with three keys (a) and LaunchedEffect with two (d), on R8's merged Effects class. */
@Suppress("UNCHECKED_CAST")
fun t_2.a(key1: Any?, key2: Any?, key3: Any?, effect: Function1<*, *>, composer: Composer) = composer.call {
    // Disposes and reruns the effect when any of the three keys changes by equals.
    androidx.compose.runtime.DisposableEffect(
        key1, key2, key3,
        effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult,
    )
}

/**
 * A change in either key cancels the running block and launches it again.
 */
@Suppress("UNCHECKED_CAST")
fun t_2.d(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = composer.call {
    androidx.compose.runtime.LaunchedEffect(key1, key2, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
