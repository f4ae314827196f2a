/*
 * Exposes compose-ui's internal layout-node members under short names. Plain getters read visible
 * internal members through the suppressions. Private and protected members of AlignmentLines and
 * NodeCoordinator are reached by Java reflection with setAccessible. Each reflective helper looks
 * up its Field or Method again on every call. A member whose name or signature differs in the
 * compose-ui in use fails only at run time, with NoSuchMethodException or NoSuchFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package v1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.compose.ui.node.requireOwner

/*
 * (Return types name the internal classes through these aliases: a public declaration that names
 * them directly hands its callers a type without members.)
 *
 * R8's names for compose-ui's layout nodes: AlignmentLinesOwner (b_2) with isPlaced (p),
 * alignmentLines (c) and innerCoordinator (l); AlignmentLines (a_2) with its private line map (i)
 * and addAlignmentLine (a), its protected
 * getAlignmentLinesMap (c) and getPositionFor (d); NodeCoordinator (c1_2) with
 * lastLayerDrawingWasSkipped (z); OwnerSnapshotObserver (o1_2) with observeReads
 * (a); LayoutNode's isPlaced (D); requireOwner (g_2.z); the coordinator's private
 * onCommitAffectingLayer (f_2.n).
 */
typealias b_2 = AlignmentLinesOwner
typealias a_2 = AlignmentLines
typealias c1_2 = NodeCoordinator
typealias o1_2 = OwnerSnapshotObserver

fun AlignmentLinesOwner.p(): Boolean = isPlaced
fun AlignmentLinesOwner.c(): a_2 = alignmentLines
fun AlignmentLinesOwner.l(): c1_2 = innerCoordinator

/**
 * Finds a declared method of AlignmentLines by name and exact parameter types and makes it
 * callable despite its visibility. The types must match the declaration exactly, or
 * getDeclaredMethod throws.
 */
private fun alignmentLinesMember(name: String, vararg types: Class<*>) =
    AlignmentLines::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

/**
 * Reads the private map field by reflection. The cast does not check element types, so wrong
 * entries surface only when they are used.
 */
@Suppress("UNCHECKED_CAST")
val AlignmentLines.i: Map<AlignmentLine, Int>
    get() = AlignmentLines::class.java.getDeclaredField("alignmentLineMap").apply { isAccessible = true }.get(this) as Map<AlignmentLine, Int>

fun AlignmentLines.a(line: AlignmentLine, position: Int, coordinator: NodeCoordinator) {
    // Int::class.javaPrimitiveType gives int.class, which matches the primitive parameter; the
    // boxed Integer class would not find the method.
    alignmentLinesMember("addAlignmentLine", AlignmentLine::class.java, Int::class.javaPrimitiveType!!, NodeCoordinator::class.java)
        .invoke(this, line, position, coordinator)
}

/**
 * invoke returns Object, which is cast to the map without checking its key or value types.
 */
@Suppress("UNCHECKED_CAST")
fun AlignmentLines.c(coordinator: NodeCoordinator): Map<AlignmentLine, Int> =
    alignmentLinesMember("getAlignmentLinesMap", NodeCoordinator::class.java).invoke(this, coordinator) as Map<AlignmentLine, Int>

/**
 * The cast to Int unboxes the Integer that the reflective invoke returns.
 */
fun AlignmentLines.d(coordinator: NodeCoordinator, line: AlignmentLine): Int =
    alignmentLinesMember("getPositionFor", NodeCoordinator::class.java, AlignmentLine::class.java).invoke(this, coordinator, line) as Int

/**
 * The getter reads the member directly. The setter writes the declared field by reflection, using
 * setBoolean for the primitive.
 */
var NodeCoordinator.z: Boolean
    get() = lastLayerDrawingWasSkipped
    set(value) = NodeCoordinator::class.java.getDeclaredField("lastLayerDrawingWasSkipped").run {
        isAccessible = true
        // this@z is the receiver coordinator; a bare this here would be the Field from run.
        setBoolean(this@z, value)
    }
/**
 * Returns the companion itself, so B can be used wherever the companion object is needed.
 */
val NodeCoordinator.Companion.B: NodeCoordinator.Companion get() = this

fun LayoutNode.D(): Boolean = isPlaced

/**
 * Forwards to observeReads: block runs with its state reads recorded against target, and onChanged
 * receives target when any of those reads changes.
 */
fun <T : androidx.compose.ui.node.OwnerScope> OwnerSnapshotObserver.a(target: T, onChanged: (T) -> Unit, block: () -> Unit) =
    observeReads(target, onChanged, block)

object g_2 {
    // requireOwner fails when the node has no owner, so call this only on attached nodes.
    fun z(node: LayoutNode): androidx.compose.ui.node.Owner = node.requireOwner()
}

object f_2 {
    /**
     * get(null) reads a static field, so no coordinator instance is needed. The shared callback is
     * cast to a function of a coordinator.
     */
    @Suppress("UNCHECKED_CAST")
    val n: (NodeCoordinator) -> Unit
        get() = NodeCoordinator::class.java.getDeclaredField("onCommitAffectingLayer").apply { isAccessible = true }.get(null) as (NodeCoordinator) -> Unit
}
