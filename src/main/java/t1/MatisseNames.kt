/*
 * Reads two private fields of the subcompositions state by reflection: the vector of
 * post-lookahead slot ids and the current index into it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package t1

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState

/*
 * R8's names for SubcomposeLayout's pieces: the subcompositions' state with its private post-lookahead slot ids (m) and index (e), and
 * AlignmentLine.
 */

private fun subcompositionsField(name: String) =
    LayoutNodeSubcompositionsState::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Each read looks the field up again and forces it accessible. If the field is renamed, the read
 * throws NoSuchFieldException.
 */
@Suppress("UNCHECKED_CAST")
val LayoutNodeSubcompositionsState.m: MutableVector<Any?>
    get() = subcompositionsField("postLookaheadComposedSlotIds").get(this) as MutableVector<Any?>
/**
 * getInt reads the primitive without boxing, so the field must be an int.
 */
val LayoutNodeSubcompositionsState.e: Int get() = subcompositionsField("currentPostLookaheadIndex").getInt(this)
