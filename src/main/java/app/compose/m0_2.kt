@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import o0.t

/** R8's outlines in the compiled-form layouts: the node's key hash (F), its content (G), the closing of a layout (J), a string (M). */
object m0_2 {
    fun F(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Materialises the node's modifier, then opens the layout's content group [key]. */
    fun G(
        changed: Int, materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int,
    ) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes a layout: its content group, the node, the layout group and the outer group. */
    fun J(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.t(a)
        composer.t(b)
        composer.t(c)
        composer.t(d)
    }

    fun M(a: String, b: String, c: String): String = a + b + c
}
