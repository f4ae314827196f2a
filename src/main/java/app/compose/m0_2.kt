/*
 * Gathers helpers for layouts built directly against a Composer. F, G and J forward unchanged to
 * m0.m0_2, and M joins three strings. The suppressions let these signatures expose types that are
 * not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/** R8's outlines in the compiled-form layouts: the node's key hash (F), its content (G), the closing of a layout (J) as m0.m0_2 has them, a string (M). */
object m0_2 {
    /**
     * The arguments go on in the same order; nothing is checked or transformed here.
     */
    fun F(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
        m0.m0_2.F(hash, composer, value, setter)

    /** Materialises the node's modifier, then opens the layout's content group [key]. */
    fun G(
        changed: Int, materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int,
    ) = m0.m0_2.G(changed, materializer, updater, composer, key)

    /** Closes a layout: its content group, the node, the layout group and the outer group. */
    fun J(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = m0.m0_2.J(composer, a, b, c, d)

    /**
     * Plain concatenation in order: M("a", "b", "c") gives "abc". All three parameters are
     * non-null String, so a null is rejected at the call.
     */
    fun M(a: String, b: String, c: String): String = a + b + c
}
