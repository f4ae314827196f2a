@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/*
 * R8's names for the ComposerImpl members that app/mapui/support/MapUtilsKt's compiled-form
 * composables call beside Composer.kt's: startRestartGroup (X), endRestartGroup (v; its d = is
 * updateScope), startDefaults / endDefaults / defaultsInvalid (R, u, A), changedInstance (i),
 * changed(Boolean) (h), apply (c) and startNode (U).
 */
fun Composer.X(key: Int): Composer = startRestartGroup(key)
fun Composer.v(): ScopeUpdateScope? = endRestartGroup()
fun Composer.R() = startDefaults()
fun Composer.u() = endDefaults()
fun Composer.A(): Boolean = defaultsInvalid
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun <V, T> Composer.c(value: V, block: T.(V) -> Unit) = apply(value, block)
fun Composer.U() = startNode()

/** The restart lambda of a compiled-form composable (ScopeUpdateScope.updateScope); write-only. */
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) { if (block != null) updateScope(block) }

/** kotlin-reflect's (served) TypeTable under R8's name, with its get (b). */
fun TypeTable.b(index: Int): ProtoBuf.Type = get(index)

/** DisposableEffect with three keys (a) and LaunchedEffect with two (d), on R8's merged Effects class. */
@Suppress("UNCHECKED_CAST")
fun t_2.a(key1: Any?, key2: Any?, key3: Any?, effect: Function1<*, *>, composer: Composer) = composer.call {
    androidx.compose.runtime.DisposableEffect(
        key1, key2, key3,
        effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult,
    )
}

@Suppress("UNCHECKED_CAST")
fun t_2.d(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = composer.call {
    androidx.compose.runtime.LaunchedEffect(key1, key2, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
