/*
 * Exposes, as an extension property, the pointerAwaiter field of the object behind an
 * AwaitPointerEventScope: the continuation it waits on for the next pointer event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.matisse.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import kotlinx.coroutines.CancellableContinuation

/*
 * R8's names for the pointer-input node's handler coroutine (n0_2, a private class of
 * SuspendingPointerInputModifierNodeImpl, reached through its AwaitPointerEventScope), and the
 * continuation it waits on (c, its private pointerAwaiter).
 */

private fun AwaitPointerEventScope.awaiter() = javaClass.getDeclaredField("pointerAwaiter").apply { isAccessible = true }

/**
 * Each access looks the field up again on the runtime class. getDeclaredField finds only fields
 * that this class itself declares, and throws NoSuchFieldException otherwise.
 */
@Suppress("UNCHECKED_CAST")
var AwaitPointerEventScope.c: CancellableContinuation<PointerEvent>?
    get() = awaiter().get(this) as CancellableContinuation<PointerEvent>?
    set(value) = awaiter().set(this, value)
