/*
 * Unpacks width and height from a packed Size Long, such as CacheDrawScope.d returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f1

import androidx.compose.ui.geometry.Size

/** R8's outlines of a packed Size's width (d) and height (b). */
object f_2 {
    fun d(packed: Long): Float = Size(packed).width
    fun b(packed: Long): Float = Size(packed).height
}
