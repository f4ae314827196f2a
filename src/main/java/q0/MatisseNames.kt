package q0

import androidx.compose.runtime.collection.MutableVector

/** R8's name for the runtime's MutableVector, with its add (b) and indexOf (i). */
typealias i_2 = MutableVector<Any?>

fun MutableVector<Any?>.b(element: Any?): Boolean = add(element)
fun MutableVector<Any?>.i(element: Any?): Int = indexOf(element)
