package q0

import androidx.compose.runtime.collection.MutableVector

/** R8's name for the runtime's MutableVector. */
typealias i_2 = MutableVector<Any?>
