/*
 * Each setter writes snapshot state, so composables reading the value recompose after it changes.
 * Writing an equal value schedules nothing.
 */
package o0


/*
 * ComposerImpl's restart-group and defaults members (X, R, A, u, v) and the restart scope's
 * updateScope (d), as util/AppUtils' compiled-form screens call them, are declared once in
 * o0/MaputilsNames.kt (same members, same meaning).
 */

/** MutableIntState's and MutableFloatState's value setters (g), as rememberIndicatorState writes them. */
fun androidx.compose.runtime.MutableIntState.g(value: Int) { intValue = value }
fun androidx.compose.runtime.MutableFloatState.g(value: Float) { floatValue = value }
