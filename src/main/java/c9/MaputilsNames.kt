/*
 * Keeps a Compose-tracked marker position and builds one Baidu Marker from it per node. After
 * that, one small updater per property pushes later changes into that same Marker, or into the
 * callbacks held beside it. The node (n0_2) is the shared state: the factory creates it, and every
 * updater reads or writes it. Title and snippet live only in the marker's extra Bundle, so q_2,
 * w_2, x_2 and y_2 must keep using the same two keys. The restart objects replay a whole MapMarker
 * or MapOverlay call. The suppression lets the file reach members that Kotlin visibility would
 * otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c9

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Offset
import app.mapui.support.MapMarker
import app.mapui.support.MapOverlay
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng

/*
 * baidu_compose's Marker.kt under R8's names, as MapUtilsKt's copy (rememberMapState, MapMarker,
 * MapOverlay) calls it: MarkerState (q0_2; a = its position, d/e = the merged companion's kind
 * and Saver), MarkerNode (n0_2), the node factory (q_2, wrapped by m0_2), one updater object per
 * marker property (f = the update), the default click (o_2.f) and the restart lambdas of
 * MapMarker (p_2) and MapOverlay (l0_2).
 */
class q0_2(position: LatLng) {
    /**
     * Held as snapshot state, so composables that read the position recompose when it is
     * reassigned. It starts as a LatLng, and both the Saver and q_2 cast it back to LatLng, so
     * writing any other type fails at the next save or marker creation.
     */
    @JvmField val a: MutableState<Any?> = mutableStateOf(position)

    companion object {
        @JvmField val d = e9.SaverKind(25)
        // Only the position is saved. Restoring builds a fresh q0_2 at that LatLng, so a state
        // moved to a new point comes back at that point after recreation, and nothing else of the
        // state survives.
        @JvmField val e: Saver<q0_2, LatLng> = Saver(save = { it.a.value as LatLng }, restore = { q0_2(it) })
    }
}

/** A marker on the map with the callbacks the composable gave it. */
class n0_2(
    @JvmField val marker: Marker, @JvmField val state: q0_2?, @JvmField var onClick: ((Any?) -> Any?)?,
    @JvmField var infoWindow: Any?, @JvmField var infoContent: Any?, @JvmField val compositionContext: CompositionContext,
)

/** Adds the marker to the applier's map with the composable's first values. */
class q_2(
    private val applier: z8.p_2?, private val clickable: Boolean, private val compositionContext: CompositionContext,
    private val state: q0_2?, private val onClick: ((Any?) -> Any?)?, private val infoWindow: Any?, private val infoContent: Any?,
    private val alpha: Float, private val anchor: Long, private val visible: Boolean, private val icon: BitmapDescriptor?,
    private val flat: Boolean, private val rotate: Float, private val draggable: Boolean, private val perspective: Boolean,
    private val yOffset: Int, private val extraInfo: Bundle?, private val title: String?, private val snippet: String?,
    private val level: Int,
) : () -> n0_2 {
    /**
     * Each call adds another overlay to the map; the updater objects below change an existing
     * marker instead of building a new one.
     */
    override fun invoke(): n0_2 {
        // anchor packs two floats into one Long, and Offset unpacks them: Offset(0.5f, 1f) becomes
        // anchor(0.5f, 1f), the fractions of the icon placed on the position.
        val offset = Offset(anchor)
        // state!! and the LatLng cast throw when no state, or a position that is not a LatLng,
        // arrives. level goes in as zIndex, the same field z_2 updates later.
        val options = MarkerOptions().position(state!!.a.value as LatLng).alpha(alpha).anchor(offset.x, offset.y)
            .visible(visible).flat(flat).rotate(rotate).draggable(draggable).perspective(perspective).zIndex(level)
            .yOffset(yOffset).clickable(clickable)
        // The options keep whatever icon MarkerOptions starts with unless a non-null icon is
        // given.
        icon?.let { options.icon(it) }
        // applier!! requires an applier. The cast holds because MarkerOptions produce a Marker
        // overlay.
        val marker = applier!!.map.addOverlay(options) as Marker
        // When a Bundle is given, apply writes into the caller's Bundle itself. Without one, a new
        // Bundle carries just title and snippet, which x_2, y_2 and w_2 then keep current.
        marker.extraInfo = (extraInfo ?: Bundle()).apply { putString("title", title); putString("snippet", snippet) }
        // The node keeps the state and callbacks so that b0_2, d0_2 and e0_2 can swap the
        // callbacks without touching the marker.
        return n0_2(marker, state, onClick, infoWindow, infoContent, compositionContext)
    }
}

/**
 * Each invoke calls factory again, so every call builds and adds one more marker.
 */
class m0_2(private val factory: () -> n0_2, private val kind: Int) : () -> n0_2 {
    override fun invoke(): n0_2 = factory()
}

/**
 * The default click handler answers false for every marker, whatever argument it gets.
 */
object o_2 {
    @JvmField val f: (Any?) -> Any? = { false }
}

/**
 * Each updater object holds one function that takes the node and the property's new value and
 * writes it straight through. This one only replaces the stored click callback.
 */
object b0_2 { @JvmField val f: Function2<n0_2, ((Any?) -> Any?)?, Unit> = { node, click -> node.onClick = click } }
object d0_2 { @JvmField val f: Function2<n0_2, Any?, Unit> = { node, content -> node.infoContent = content } }
object e0_2 { @JvmField val f: Function2<n0_2, Any?, Unit> = { node, window -> node.infoWindow = window } }
/**
 * The change applies to the existing marker in place; nothing is rebuilt.
 */
object f0_2 { @JvmField val f: Function2<n0_2, Float, Unit> = { node, alpha -> node.marker.alpha = alpha } }
object g0_2 { @JvmField val f: Function2<n0_2, Boolean, Unit> = { node, clickable -> node.marker.isClickable = clickable } }
/**
 * The anchor arrives here as an Offset already, whereas q_2 unpacks it from a Long.
 */
object h0_2 { @JvmField val f: Function2<n0_2, Offset, Unit> = { node, anchor -> node.marker.setAnchor(anchor.x, anchor.y) } }
object i0_2 { @JvmField val f: Function2<n0_2, Boolean, Unit> = { node, draggable -> node.marker.isDraggable = draggable } }
object j0 { @JvmField val f: Function2<n0_2, Boolean, Unit> = { node, visible -> node.marker.isVisible = visible } }
/**
 * A null icon keeps the marker's current icon rather than clearing it: going from an icon to null
 * shows no change.
 */
object k0 { @JvmField val f: Function2<n0_2, BitmapDescriptor?, Unit> = { node, icon -> icon?.let { node.marker.icon = it } } }
object r_2 { @JvmField val f: Function2<n0_2, Float, Unit> = { node, rotate -> node.marker.rotate = rotate } }
object s_2 { @JvmField val f: Function2<n0_2, Boolean, Unit> = { node, flat -> node.marker.isFlat = flat } }
/** The property MapOverlay always passes null for; nothing to set. */
object t_2 { @JvmField val f: Function2<n0_2, Any?, Unit> = { _, _ -> } }
/**
 * Both arguments are dropped, so changing this Boolean? property never alters the marker.
 */
object u_2 { @JvmField val f: Function2<n0_2, Boolean?, Unit> = { _, _ -> } }
/**
 * Moves the existing marker to the new LatLng instead of adding another overlay.
 */
object v_2 { @JvmField val f: Function2<n0_2, LatLng, Unit> = { node, position -> node.marker.position = position } }
object w_2 {
    /**
     * Replacing the Bundle would drop title and snippet, so they are copied from the old Bundle
     * into the new one. A null info leaves a fresh Bundle holding only those two.
     */
    @JvmField val f: Function2<n0_2, Bundle?, Unit> = { node, info ->
        node.marker.extraInfo = (info ?: Bundle()).apply {
            // These reads still see the old Bundle, because the assignment happens only after
            // apply returns.
            putString("title", node.marker.extraInfo?.getString("title")); putString("snippet", node.marker.extraInfo?.getString("snippet"))
        }
    }
}
/**
 * With ?. the write is skipped when the marker has no extra Bundle; q_2 and w_2 always give it
 * one.
 */
object x_2 { @JvmField val f: Function2<n0_2, String?, Unit> = { node, title -> node.marker.extraInfo?.putString("title", title) } }
object y_2 { @JvmField val f: Function2<n0_2, String?, Unit> = { node, snippet -> node.marker.extraInfo?.putString("snippet", snippet) } }
/**
 * level is the marker's zIndex, the same value q_2 passed to MarkerOptions.zIndex.
 */
object z_2 { @JvmField val f: Function2<n0_2, Int, Unit> = { node, level -> node.marker.zIndex = level } }
object a0_2 { @JvmField val f: Function2<n0_2, Boolean, Unit> = { node, perspective -> node.marker.isPerspective = perspective } }
object c0_2 { @JvmField val f: Function2<n0_2, Int, Unit> = { node, yOffset -> node.marker.yOffset = yOffset } }

/**
 * Replays the whole MapMarker call with the captured arguments. OR-ing 1 into the first changed
 * mask marks the call as forced, so MapMarker runs its body again instead of skipping it.
 */
@Suppress("UNCHECKED_CAST")
class p_2(
    private val state: q0_2?, private val alpha: Float, private val anchor: Long, private val visible: Boolean,
    private val clickable: Boolean, private val draggable: Boolean, private val flat: Boolean,
    private val infoWindowEnabled: Boolean?, private val extraInfo: Bundle?, private val title: String?,
    private val snippet: String?, private val icon: BitmapDescriptor, private val rotate: Float,
    private val perspective: Boolean, private val yOffset: Int, private val onClick: ((Any?) -> Any?)?,
    private val changed: Int, private val changed1: Int, private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = MapMarker(
        state, alpha, anchor, visible, clickable, draggable, flat, infoWindowEnabled, extraInfo, title, snippet, icon, rotate,
        perspective, yOffset, onClick, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), default,
    )
}

/**
 * The same replay for MapOverlay, which adds level and the two info-window composables. It takes
 * no default mask, so every captured argument is passed as given.
 */
class l0_2(
    private val state: q0_2?, private val alpha: Float, private val anchor: Long, private val level: Int,
    private val draggable: Boolean, private val visible: Boolean, private val clickable: Boolean, private val flat: Boolean,
    private val icon: BitmapDescriptor?, private val infoWindowEnabled: Boolean?, private val rotate: Float,
    private val extraInfo: Bundle?, private val title: String?, private val snippet: String?, private val perspective: Boolean,
    private val yOffset: Int, private val onClick: ((Any?) -> Any?)?, private val infoWindow: ((Any?, Composer, Int) -> Unit)?,
    private val infoContent: ((Any?, Composer, Int) -> Unit)?, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = MapOverlay(
        state, alpha, anchor, level, draggable, visible, clickable, flat, icon, infoWindowEnabled, rotate, extraInfo, title,
        snippet, perspective, yOffset, onClick, infoWindow, infoContent, composer,
        updateChangedFlags(changed or 1), updateChangedFlags(changed1),
    )
}
