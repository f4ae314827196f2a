/*
 * Re-exposes members of ComposeUiNode's companion as fields, so a layout can create its node and
 * set its values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package v1

import androidx.compose.ui.node.ComposeUiNode

/** R8's name for ComposeUiNode's companion: the node factory and the setters a compiled-form layout applies. */
object k_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e = ComposeUiNode.SetMeasurePolicy
    @JvmField val f = ComposeUiNode.SetCompositeKeyHash
}
