/*
 * Renders a composable content lambda inside a single layout node whose modifier and alignment are
 * picked by an integer mode fixed at construction. invoke forwards to render, which either skips
 * the group or calls layoutBox. layoutBox opens the composer groups, creates or reuses the node,
 * sets its measure policy, composition locals, key hash and modifier, then emits the content as
 * the node's children and closes every group in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.a_2.j as modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode

/**
 * Modes 0 to 4 each select a fixed modifier and alignment; any other value, negative ones
 * included, falls through to the layoutId "Container" branch, the only one that passes
 * propagateMinConstraints as true.
 */
internal class ContainerLambda(private val content: Function2<Composer, Int, Unit>, private val mode: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }

    fun render(composer: Composer, changedFlags: Int) {
        when (mode) {
            0 -> {
                // The low two bits decide skipping: with changedFlags 2, 2 and 3 is 2, so a
                // skipping composer jumps to the group end; with 0, 1 or 3 the box is always
                // emitted. Every mode uses the same test.
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    layoutBox(composer, Modifier, Alignment.BottomStart, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    val sizedModifier = androidx.compose.foundation.layout.e_2.i(Modifier, n0.d_2.e, n0.d_2.d)
                    layoutBox(composer, sizedModifier, Alignment.Center, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    val fillModifier = androidx.compose.foundation.layout.e_2.a
                    layoutBox(composer, fillModifier, Alignment.Center, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    val sizedModifier = androidx.compose.foundation.layout.e_2.b(n0.j_2.i, 0.0f, 2)
                    layoutBox(composer, sizedModifier, Alignment.TopStart, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    val sizedModifier = androidx.compose.foundation.layout.e_2.b(n0.j_2.l, 0.0f, 2)
                    layoutBox(composer, sizedModifier, Alignment.TopStart, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changedFlags and 3) != 2 || !composer.skipping) {
                    layoutBox(composer, Modifier.layoutId("Container"), Alignment.TopStart, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    // Box layout: measure policy, UI node and materialized modifier around the content
    private fun layoutBox(composer: Composer, modifier: Modifier, alignment: Alignment, propagateMinConstraints: Boolean) {
        // Each group must close in reverse order of opening: this group, the -1323940314 group,
        // the reusable node and the content group are each ended below, and a missing end would
        // misalign the composer's slot table.
        composer.startReplaceableGroup(733328855)
        val measurePolicy = y.o_2.c(alignment, propagateMinConstraints, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materialized = modifierMaterializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition the node is created from ComposeUiNode.Constructor; on
        // recomposition the node already at this position is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is applied only when inserting or when it differs from the value remembered
        // in this slot, so an unchanged hash is not set again on each recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materialized.invoke(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // content runs between node creation and endNode inside its own replaceable group, so
        // whatever it emits becomes children of this node.
        content.invoke(composer, 0)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
