/*
 * Exposes Updater.set to callers that hold only a Composer: block runs on the current
 * ComposeUiNode when the node is being inserted or when value differs from the remembered one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package compat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/** Compose's Updater.set in its JVM form, as the compiled-form layouts (follow/ListItemLambda) call it. */
object NodeUpdater {
    fun <T> set(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit) = Updater<ComposeUiNode>(composer).set(value, block)
}
