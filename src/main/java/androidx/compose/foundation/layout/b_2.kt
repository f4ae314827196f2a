/*
 * Exposes Box's align modifier through a plain object, for callers outside a BoxScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** R8's name for BoxScopeInstance (a), whose align is a(modifier, alignment). */
object b_2 {
    @JvmField val a = BoxAlign

    object BoxAlign {
        /**
         * Runs inside BoxScopeInstance, whose align every Box child uses.
         */
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
