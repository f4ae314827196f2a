@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.matisse.ui

import android.content.res.Resources
import android.graphics.Picture

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.baidu.location.LocationClient

import db.s0_2

import app.screen.y0_2

import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.R
import github.leavesczy.matisse.internal.MatisseActivity

import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays

import t1.h1_2

import app.landania.t0_2

import v1.c1_2
import v1.o1_2

import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.platform.DisposableSaveableStateRegistry

import androidx.compose.ui.graphics.j
import androidx.compose.ui.node.U
import app.ui.outline.b
import b2.a
import b4.k
import c.a
import d1.a
import d1.d
import dd.m
import g1.a
import g1.e
import g1.f
import g1.g
import g1.h
import g1.i
import g1.j
import g1.m
import g1.o
import g1.p
import github.leavesczy.matisse.internal.E
import github.leavesczy.matisse.internal.a
import github.leavesczy.matisse.internal.f
import github.leavesczy.matisse.internal.t
import i2.a
import i2.b
import i2.c
import i2.d
import i2.e
import ab.j
import gb.a
import ib.b
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt
import lb.a
import lb.c
import n8.a
import n8.c
import n8.d
import q0.b
import q0.i
import r7.a
import r7.b
import r7.d
import r7.f
import r7.g
import t1.a
import t1.e
import t1.m
import t4.q
import v1.B
import v1.D
import v1.a
import v1.b
import v1.c
import v1.d
import v1.i
import v1.k
import v1.l
import v1.o
import v1.p
import v1.z
import x2.d
import x2.e
import x2.f
import x2.g
import x2.h
import x2.i
import x2.j
import x2.k
import x2.l
import x2.m
import x2.n
import x7.g
import xa.g
import xa.u
import yb.b
import yb.d
import yb.e
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Shared single-argument lambda; [caseId] selects which behaviour runs on [captured].
 */
class ComposeLambda(@JvmField val captured: Any?, @JvmField val caseId: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    fun onDisposableEffect(scope: o0.o0_2): o0.n0_2 {
        // Cases 5 and 21 both reach this method, but only case 5 takes this branch; case 21 takes
        // the activity branch.
        when (caseId) {
            5 -> {
                return c.c_2(captured as DisposableSaveableStateRegistry, 6)
            }
            else -> {
                val activity = captured as MatisseActivity
                MatisseActivity.E
                // When the status bar is hidden, both icon flags are forced to false and the two
                // resource booleans are never read.
                val hideStatusBar = activity.t().f().a
                val darkStatusBarIcons =
                    if (hideStatusBar) false else activity.resources.getBoolean(R.bool.matisse_status_bar_dark_icons)
                val darkNavigationBarIcons =
                    if (hideStatusBar) false else activity.resources.getBoolean(R.bool.matisse_navigation_bar_dark_icons)
                // Drawing behind the system bars is turned on before the controller changes bar
                // visibility and icon appearance.
                WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                if (hideStatusBar) {
                    controller.hide(WindowInsetsCompat.Type.statusBars())
                } else {
                    controller.show(WindowInsetsCompat.Type.statusBars())
                }
                controller.setSystemBarsBehavior(1)
                controller.setAppearanceLightStatusBars(darkStatusBarIcons)
                controller.setAppearanceLightNavigationBars(darkNavigationBarIcons)
                return r8.l_2(2)
            }
        }
    }

    fun onBooleanResult(value: Boolean) {
        // Cases 15 and 20 both reach this method, but only case 15 writes the state; case 20 takes
        // the callback or location branch.
        when (caseId) {
            15 -> {
                (captured as h8.m_2).b.value = value
            }
            else -> {
                // A false result runs the callback; a true result restarts the location client
                // only if one is set.
                if (!value) {
                    (captured as x8.b_2).a.invoke()
                } else {
                    // Restart location updates once the result is positive
                    val client: LocationClient? = x7.f_2.g
                    client?.restart()
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val throwable = p1 as Throwable
                val owner = captured as AwaitPointerEventScope
                val continuation = owner.c
                continuation?.j(throwable)
                // The field is cleared after the resume, so a later call finds null and resumes
                // nothing.
                owner.c = null
                Unit
            }
            1 -> {
                var removed = false
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as h1_2
                val state = captured as t1.h0_2
                val index = state.m.i(key)
                // The result is true only when the key's index is outside [0, state.e), and then
                // value.a() runs first. For example, with e = 3, an index of 3 or -1 gives true
                // and an index of 2 gives false.
                if (index < 0 || index >= state.e) {
                    value.a()
                    removed = true
                }
                removed
            }
            2 -> {
                val owner = p1 as v1.b_2
                if (owner.p()) {
                    if (owner.c().b) {
                        owner.o()
                    }
                    val alignmentLines = owner.c().i
                    val alignment = captured as v1.a_2
                    for (entry in alignmentLines.entries) {
                        alignment.a(entry.key as t1.a_2, (entry.value as Number).toInt(), owner.l())
                    }
                    // Walk up the coordinator chain until the owner's own coordinator is reached
                    var coordinator: c1_2? = owner.l().k
                    // The chain must reach alignment.a.l(); if it ends in null first, the !!
                    // throws.
                    while (true) {
                        val current = coordinator!!
                        if (current == alignment.a.l()) {
                            return Unit
                        }
                        for (line in alignment.c(current).keys) {
                            alignment.a(line, alignment.d(current, line), current)
                        }
                        coordinator = current.k
                    }
                }
                Unit
            }
            3 -> {
                val element = p1 as a1.o_2
                (captured as q0.i_2).b(element)
                true
            }
            4 -> {
                val scope = p1 as g1.p_2
                val coordinator = captured as c1_2
                // Observation runs only when coordinator.i.D() is true; otherwise z is set so the
                // caller can tell this pass was skipped.
                if (coordinator.i.D()) {
                    val snapshotObserver: o1_2 = (v1.g_2.z(coordinator.i) as w1.y_2).snapshotObserver
                    c1_2.B
                    snapshotObserver.a(coordinator, v1.f_2.n, t0_2(14, coordinator, scope))
                    coordinator.z = false
                } else {
                    coordinator.z = true
                }
                Unit
            }
            5 -> onDisposableEffect(p1 as o0.o0_2)
            6 -> {
                // The flag is shared, so only the call that flips it from false to true runs
                // m(Unit); later calls do nothing while it stays true.
                if (GlobalSnapshotManager.b.compareAndSet(false, true)) {
                    (captured as dd.g_2).m(Unit)
                }
                Unit
            }
            7 -> {
                b2.u_2.e(p1 as b2.w_2, (captured as b2.h_2).a)
                Unit
            }
            8 -> {
                val request = p1 as i2.t_2
                val resolver = captured as i2.g_2
                (resolver.a(i2.t_2(null, request.b, request.c, request.d, request.e)) as i2.v_2).a
            }
            10 -> {
                val key = p1 as p2.b_2
                (captured as androidx.compose.ui.node.a_2).U(key)
                Unit
            }
            11 -> {
                val layer = p1 as g1.a0_2
                val params = captured as x2.f_2
                // A NaN field leaves that layer property unchanged. If only one origin coordinate
                // is set, the other falls back to 0.5; for example, d = NaN and e = 0 give (0.5,
                // 0).
                if (!params.d.isNaN() || !params.e.isNaN()) {
                    val origin = androidx.compose.ui.graphics.a_2.j(
                        if (params.d.isNaN()) 0.5f else params.d,
                        if (!params.e.isNaN()) params.e else 0.5f,
                    )
                    (layer as g1.l0_2).m(origin)
                }
                if (!params.f.isNaN()) {
                    (layer as g1.l0_2).e(params.f)
                }
                if (!params.g.isNaN()) {
                    (layer as g1.l0_2).f(params.g)
                }
                if (!params.h.isNaN()) {
                    (layer as g1.l0_2).g(params.h)
                }
                if (!params.i.isNaN()) {
                    (layer as g1.l0_2).o(params.i)
                }
                if (!params.j.isNaN()) {
                    (layer as g1.l0_2).p(params.j)
                }
                if (!params.k.isNaN()) {
                    (layer as g1.l0_2).j(params.k)
                }
                if (!params.l.isNaN() || !params.m.isNaN()) {
                    // As with the origin, a missing scale axis falls back to 1.0, so setting only
                    // one axis leaves the other unscaled.
                    val scale = if (params.l.isNaN()) 1.0f else params.l
                    val layerScope = layer as g1.l0_2
                    layerScope.h(scale)
                    layerScope.i(if (!params.m.isNaN()) params.m else 1.0f)
                }
                if (!params.n.isNaN()) {
                    (layer as g1.l0_2).a(params.n)
                }
                Unit
            }
            12 -> {
                // The exception is not inspected; any IOException sets the flag.
                p1 as IOException
                (captured as b4.i_2).k = true
                Unit
            }
            13 -> {
                p1 as t.e_2
                val state = captured as r7.s_2
                // Only when f() is exactly 0 and g() holds: d is cleared first, then b runs, then
                // a.
                if (state.f() == 0.0f && state.g()) {
                    state.d.value = false
                    r7.s_2.b(state)
                    r7.s_2.a(state)
                }
                Unit
            }
            15 -> {
                onBooleanResult(p1 as Boolean)
                Unit
            }
            16 -> {
                val cache = p1 as d1.d_2
                // toInt() truncates toward zero, so a width of 10.7 becomes 10.
                val width = f1.f_2.d(cache.a.d()).toInt()
                val height = f1.f_2.b(cache.a.d()).toInt()
                cache.a(y0_2(captured as Picture, width, height, 2))
            }
            17 -> {
                val text = p1 as String
                val model = captured as n8.h_2
                val formatted = model.a(text, true)
                // Both the formatted text and the raw input are stored, in that order.
                model.c.value = formatted
                model.d.value = text
                Unit
            }
            19 -> {
                // The permission is requested only for a result of 0; any other value does
                // nothing.
                if ((p1 as Number).toInt() == 0) {
                    (captured as c.m_2).a("android.permission.ACCESS_FINE_LOCATION", null)
                }
                Unit
            }
            20 -> {
                onBooleanResult(p1 as Boolean)
                Unit
            }
            21 -> onDisposableEffect(p1 as o0.o0_2)
            22 -> {
                p1 as MediaResource
                checkNotNull(captured)
                // This case always returns false, whatever the resource.
                false
            }
            // Elements are compared by identity, so a collection that contains itself prints a
            // marker instead of recursing forever.
            23 -> if (p1 === captured as z9.a_2) "(this Collection)" else p1.toString()
            24 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = captured as z9.e_2
                val builder = StringBuilder()
                val key = entry.key
                // A map that holds itself as a key or value prints "(this Map)" on that side, for
                // example "k=(this Map)".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            25 -> {
                val module = p1 as ab.c0_2
                val builtIns = module.j()
                pc.o1_2.INVARIANT
                builtIns.g((captured as xa.l_2).u())
            }
            26 -> {
                var keep = false
                val method = p1 as Method
                // Synthetic methods are always dropped. For enums, only the no-argument values()
                // and valueOf(String) are dropped; overloads such as values(Int) are kept.
                if (!method.isSynthetic) {
                    if ((captured as gb.r_2).a.isEnum) {
                        // Skip the compiler-generated enum members values() and valueOf(String)
                        val name = method.name
                        if (name == "values") {
                            val parameterTypes = method.parameterTypes
                            if (parameterTypes.size != 0) {
                                keep = true
                            }
                        } else if (name != "valueOf" ||
                            !Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                        ) {
                            keep = true
                        }
                    } else {
                        keep = true
                    }
                }
                keep
            }
            27 -> {
                p1 as ab.c_2
                ib.p0_2.j.containsKey(t4.b_2.q(captured as s0_2))
            }
            28 -> {
                val fqName = p1 as yb.c_2
                val values: Map<*, *> = (captured as ib.g0_2).b
                // Keep entries whose key is this name or its parent
                val matching = LinkedHashMap<Any?, Any?>()
                for (entry in values.entries) {
                    val packageName = entry.key as yb.c_2
                    if (fqName != packageName) {
                        // When fqName.d() is true there is no parent, so only an exact key match
                        // counts.
                        val parent = if (fqName.d()) null else fqName.e()
                        if (parent != packageName) {
                            continue
                        }
                    }
                    matching[entry.key] = entry.value
                }
                var closest: Any? = null
                // If no entry matches, the result is null.
                val candidates = if (matching.isEmpty()) null else matching
                if (candidates != null) {
                    // Pick the entry with the shortest relative name
                    val iterator = candidates.entries.iterator()
                    var best: Map.Entry<Any?, Any?>? = null
                    if (iterator.hasNext()) {
                        best = iterator.next()
                        if (iterator.hasNext()) {
                            var bestLength = FqNamesUtilKt.tail(best.key as yb.c_2, fqName).b().length
                            do {
                                val next = iterator.next()
                                val length = FqNamesUtilKt.tail(next.key as yb.c_2, fqName).b().length
                                // The comparison is strict, so on a length tie the earlier entry
                                // in insertion order wins.
                                if (bestLength > length) {
                                    best = next
                                    bestLength = length
                                }
                            } while (iterator.hasNext())
                        }
                    }
                    if (best != null) {
                        closest = best.value
                    }
                }
                closest
            }
            else -> {
                val annotation = p1 as pb.a_2
                jb.c_2.a
                val context = captured as lb.d_2
                jb.c_2.b(context.a, annotation, context.c)
            }
        }
    }
}
