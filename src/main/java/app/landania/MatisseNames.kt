@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.landania

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator

/**
 * An R8-merged Function0 class; its callers use kind 14: the coordinator's draw of its draw
 * modifiers on [canvas] (NodeCoordinator's private drawContainedDrawModifiers, no parent layer).
 */
fun t0_2(kind: Int, coordinator: NodeCoordinator, canvas: Canvas): () -> Unit = {
    NodeCoordinator::class.java
        .getDeclaredMethod("drawContainedDrawModifiers", Canvas::class.java, GraphicsLayer::class.java)
        .apply { isAccessible = true }
        .invoke(coordinator, canvas, null)
}
