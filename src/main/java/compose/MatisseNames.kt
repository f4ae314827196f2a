/*
 * Four pass-through wrappers that give readable names to calls into m0_2. Each one forwards its
 * arguments in the same order and returns what m0_2 returns. They hold no state, so the order of
 * calls is entirely up to the callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import m0.m0_2
import m0.t

/**
 * R8's outlines in the compiled-form layouts (follow/ListItemLambda, follow/MapContentLambda) under
 * the names they call: m0.m0_2's key hash (F), materialised modifier and content group (G), closing
 * of a layout (J), and two groups opened before a remembered value is read (t).
 */
object ComposeSteps {
    /**
     * As an expression body, the return type is inferred from m0_2.F, so it follows that call if
     * F's type ever differs.
     */
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
        m0_2.F(hash, composer, value, setter)

    fun materializeAndStartGroup(
        changed: Int, materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>,
        updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int,
    ) = m0_2.G(changed, materializer, updater, composer, key)

    /**
     * The result is typed Any?, so every caller has to cast the remembered value to the type it
     * stored.
     */
    fun startGroupsAndRemember(composer: Composer, outer: Int, inner: Int): Any? = m0_2.t(composer, outer, inner)

    /**
     * The four flags reach J positionally, so swapping two arguments at a call site silently
     * changes which flag is which.
     */
    fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = m0_2.J(composer, a, b, c, d)
}
