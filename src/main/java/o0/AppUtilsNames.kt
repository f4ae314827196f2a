package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/*
 * ComposerImpl's restart-group and defaults members under R8's names, as util/AppUtils' compiled-form
 * screens call them: startRestartGroup (X), startDefaults (R), defaultsInvalid (A), endDefaults (u),
 * endRestartGroup (v), and the restart scope's updateScope (d, set only).
 */
fun Composer.X(key: Int): Composer = startRestartGroup(key)
fun Composer.R() = startDefaults()
fun Composer.A(): Boolean = defaultsInvalid
fun Composer.u() = endDefaults()
fun Composer.v(): ScopeUpdateScope? = endRestartGroup()

var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("updateScope has no getter")
    set(block) = updateScope(block)

/** MutableIntState's and MutableFloatState's value setters (g), as rememberIndicatorState writes them. */
fun androidx.compose.runtime.MutableIntState.g(value: Int) { intValue = value }
fun androidx.compose.runtime.MutableFloatState.g(value: Float) { floatValue = value }
