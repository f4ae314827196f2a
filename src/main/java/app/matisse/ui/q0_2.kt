@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.matisse.ui

import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl

/*
 * R8's name for Compose's pointer-input node (ResumeLambda runs its handler, n, with the node as
 * receiver).
 */

@Suppress("UNCHECKED_CAST")
val SuspendingPointerInputModifierNodeImpl.n: Function2<Any?, Any?, Any?> get() = pointerInputHandler as Function2<Any?, Any?, Any?>
