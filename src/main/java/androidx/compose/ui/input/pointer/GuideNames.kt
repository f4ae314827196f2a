package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

/**
 * Modifier.pointerInput(key1, key2, block) as landania/GuideLambda builds its element: the two keys,
 * the handler, and the mask of the defaulted parameters (the keys array).
 */
fun SuspendPointerInputElement(key1: Any?, key2: Any?, handler: suspend PointerInputScope.() -> Unit, default: Int): Modifier =
    Modifier.pointerInput(key1, key2, handler)
