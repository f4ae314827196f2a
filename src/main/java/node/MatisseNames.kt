/*
 * Exposes the LayoutNode factory and setters as static fields. A layout creates its node with the
 * factory, then applies each setter to it with the matching value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package node

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's factory and the setters a compiled-form layout applies (follow/ListItemLambda). */
object NodeOps {
    @JvmField val create = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash
}
