/*
 * Sets a layout node's density from outside the node, through the internal setter that the
 * file-level suppression reaches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.ui.node

import androidx.compose.ui.unit.Density

/** R8's name for LayoutNode's density setter (U). */
fun LayoutNode.U(density: Density) {
    this.density = density
}
