@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package v1

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.SetModifier under R8's name (k_2.c). */
val k_2.c: ComposeUiNode.(androidx.compose.ui.Modifier) -> Unit get() = ComposeUiNode.SetModifier
