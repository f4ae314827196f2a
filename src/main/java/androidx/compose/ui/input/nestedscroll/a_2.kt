/*
 * Attaches a nested-scroll connection to a modifier, so the modifier takes part in scroll events
 * passed between parent and child scrollables.
 */
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

/** R8's name for NestedScrollModifierKt: Modifier.nestedScroll(connection, dispatcher) (a). */
object a_2 {
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
