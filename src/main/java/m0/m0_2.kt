@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package m0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import o0.t

/**
 * R8's outlines in the compiled-form layouts (landania/VipCardContent): a remembered
 * MutableInteractionSource (D), the node's key hash (F), its materialised modifier and content
 * group (I), the closing of a layout (J), a string joined with a value (L).
 */
object m0_2 {
    /**
     * Stores a new source without reading the slot, so the caller must already have found the slot
     * empty.
     */
    fun D(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    fun F(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Materialises the node's modifier, then opens the layout's content group [key]. */
    fun I(
        updater: Composer, materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        composer: Composer, changed: Int, key: Int,
    ) {
        materializer.invoke(SkippableUpdater(updater), composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Materialises the node's modifier, then opens the layout's content group [key] (I's other argument order). */
    fun G(
        changed: Int, materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int,
    ) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes a layout: its content group, the node, the layout group and the outer group. */
    fun J(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        // Each flag picks endNode when true and endReplaceableGroup when false. The four calls run
        // in order a to d.
        composer.t(a)
        composer.t(b)
        composer.t(c)
        composer.t(d)
    }

    /**
     * A null value appends the text null: L("id=", null) gives "id=null".
     */
    fun L(text: String, value: Any?): String = text + value
}
