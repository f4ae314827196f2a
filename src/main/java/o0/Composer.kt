/*
 * Gives Composer members short names, so code that passes its own composer can skip unchanged
 * work, create nodes, close groups and call composables directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package o0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/*
 * R8's names for the Compose runtime in the compiled-form composables (login2/LoginContentLambda
 * and others): Applier (e_2), Composer.Empty (m_2.a),
 * SkippableUpdater (j2_2), and ComposerImpl's members under their obfuscated names.
 */
typealias e_2 = Applier<*>
typealias j2_2 = SkippableUpdater<ComposeUiNode>

/**
 * True when the current group may be skipped because its inputs are unchanged.
 */
fun Composer.B(): Boolean = skipping

/** ComposerImpl.end(isNode): endNode for true, endReplaceableGroup for false. */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
/**
 * Only valid while the composer is inserting, right after startNode.
 */
fun <T> Composer.o(factory: () -> T) = createNode(factory)
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

/**
 * Runs a composable [body] with an explicit composer, as the compiled-form code calls composables
 * (Kotlin allows no explicit composer argument; a composable lambda is a Function2 of the composer
 * and the changed flags).
 */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.call(body: @Composable () -> R): R = (body as Function2<Composer, Int, R>)(this, 0)
