/*
 * Short extension names on CacheDrawScope: the scope itself, its size as a packed Long, and
 * drawing with content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d1

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/*
 * R8's names for CacheDrawScope: its cache parameters (a, read here through the scope), their
 * size (d, packed) and onDrawWithContent (a).
 */
val CacheDrawScope.a: CacheDrawScope get() = this
/**
 * packedValue stores width and height as two floats in one Long. The f_2.d and f_2.b in f1 unpack
 * it.
 */
fun CacheDrawScope.d(): Long = size.packedValue
/**
 * Content appears only if the block calls drawContent.
 */
fun CacheDrawScope.a(block: ContentDrawScope.() -> Unit): DrawResult = onDrawWithContent(block)
