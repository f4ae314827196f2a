/*
 * Dispatches one shared single-argument function object to many unrelated callbacks. The
 * constructor stores a captured value and a case number, and invoke switches on that number to
 * cast both the captured value and the argument to the types that branch expects. Cases 5 and 21
 * go through onDisposableEffect, and cases 15 and 20 go through onBooleanResult; both helpers
 * switch on the same case number again. captured and caseId are vals, so each instance keeps one
 * behaviour for its whole life. A case number paired with a captured value of the wrong type fails
 * at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.matisse.ui

import android.content.res.Resources
import android.graphics.Picture

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.baidu.location.LocationClient

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

import app.screen.y0_2

import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.R
import github.leavesczy.matisse.internal.MatisseActivity

import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays

import androidx.compose.ui.layout.SubcomposeLayoutState.PrecomposedSlotHandle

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
import d1.a
import d1.d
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
import github.leavesczy.matisse.internal.f
import github.leavesczy.matisse.internal.t
import i2.a
import i2.b
import gb.a
import ib.b
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt
import lb.a
import lb.c
import n8.d
import r7.a
import r7.b
import r7.g
import t1.a
import t1.e
import t1.m
import t4.q
import v1.B
import v1.D
import v1.a
import v1.c
import v1.d
import v1.i
import v1.l
import v1.p
import v1.z
import x7.g
import xa.g
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.core.state.WidgetFrame
import app.login2.TextState
import app.refresh.UltraSwipeRefreshState
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.Variance
import okhttp3.internal.cache.DiskLruCache
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.collection.MutableVector
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlinx.coroutines.channels.Channel
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper

/**
 * Shared single-argument lambda; [caseId] selects which behaviour runs on [captured].
 */
class ComposeLambda(@JvmField val captured: Any?, @JvmField val caseId: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Case 5 passes the captured registry and the constant 6 to c.c_2 and returns that result.
     * Every other case treats the captured value as the picker activity and sets up its system
     * bars.
     */
    fun onDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (caseId) {
            5 -> {
                return c.c_2(captured as DisposableSaveableStateRegistry, 6)
            }
            else -> {
                val activity = captured as MatisseActivity
                MatisseActivity.E
                // When this flag is true, the status bar is hidden and both icon-darkness values
                // are forced to false. The two resource booleans are read only while the bar is
                // shown.
                val hideStatusBar = activity.t().f().visible
                val darkStatusBarIcons =
                    if (hideStatusBar) false else activity.resources.getBoolean(R.bool.matisse_status_bar_dark_icons)
                val darkNavigationBarIcons =
                    if (hideStatusBar) false else activity.resources.getBoolean(R.bool.matisse_navigation_bar_dark_icons)
                // Decor fitting is turned off first. The controller built next works on the same
                // window and its decor view.
                WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                if (hideStatusBar) {
                    controller.hide(WindowInsetsCompat.Type.statusBars())
                } else {
                    controller.show(WindowInsetsCompat.Type.statusBars())
                }
                controller.setSystemBarsBehavior(1)
                // The light-appearance setters receive the dark-icon values, so passing true
                // requests dark foreground icons.
                controller.setAppearanceLightStatusBars(darkStatusBarIcons)
                controller.setAppearanceLightNavigationBars(darkNavigationBarIcons)
                return r8.l_2(2)
            }
        }
    }

    /**
     * Case 15 stores the value in the captured holder's b state. In every other case, false runs
     * the captured object's a callback and true restarts the stored location client.
     */
    fun onBooleanResult(value: Boolean) {
        when (caseId) {
            15 -> {
                (captured as h8.m_2).b.value = value
            }
            else -> {
                if (!value) {
                    (captured as x8.b_2).a.invoke()
                } else {
                    // Restart location updates once the result is positive
                    val client: LocationClient? = x7.f_2.g
                    // Nothing happens when x7.f_2.g holds no client.
                    client?.restart()
                }
            }
        }
    }

    /**
     * Each branch casts p1 to the argument type its caller supplies and returns that callback's
     * result. Any case number without its own branch, such as 9, 14 or 18, falls through to the
     * annotation branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val throwable = p1 as Throwable
                val owner = captured as AwaitPointerEventScope
                val continuation = owner.c
                continuation?.cancel(throwable)
                // The reference is cleared after cancelling, so a later call finds null and the ?.
                // call does nothing.
                owner.c = null
                Unit
            }
            1 -> {
                var removed = false
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as PrecomposedSlotHandle
                val state = captured as LayoutNodeSubcompositionsState
                // indexOf returns -1 for a key that is not in state.m. The check below treats -1
                // the same as an index past state.e.
                val index = state.m.indexOf(key)
                // The result is true only when the key's index is outside [0, state.e), and then
                // value.dispose() runs first. For example, with e = 3, an index of 3 or -1 gives true
                // and an index of 2 gives false.
                if (index < 0 || index >= state.e) {
                    value.dispose()
                    removed = true
                }
                removed
            }
            2 -> {
                val owner = p1 as v1.b_2
                // Nothing happens unless owner.p() is true.
                if (owner.p()) {
                    // Children are laid out first when the alignment state is dirty, so the lines
                    // copied next reflect the current layout.
                    if (owner.c().dirty) {
                        owner.layoutChildren()
                    }
                    val alignmentLines = owner.c().i
                    val alignment = captured as v1.a_2
                    // Each alignment line recorded for the owner is added at the position of the
                    // owner's own coordinator.
                    for (entry in alignmentLines.entries) {
                        alignment.a(entry.key as AlignmentLine, (entry.value as Number).toInt(), owner.l())
                    }
                    // Walk up the coordinator chain until the owner's own coordinator is reached
                    var coordinator: c1_2? = owner.l().wrappedBy
                    while (true) {
                        // If the chain reaches a null wrappedBy before finding the owner's
                        // coordinator, the !! assertion throws a NullPointerException.
                        val current = coordinator!!
                        // Reaching alignmentLinesOwner's coordinator returns Unit from invoke
                        // itself, not just from the loop.
                        if (current == alignment.alignmentLinesOwner.l()) {
                            return Unit
                        }
                        // Every intermediate coordinator contributes each of its lines at the
                        // position that alignment.d reports for it.
                        for (line in alignment.c(current).keys) {
                            alignment.a(line, alignment.d(current, line), current)
                        }
                        coordinator = current.wrappedBy
                    }
                }
                Unit
            }
            3 -> {
                val element = p1 as Modifier.Element
                (captured as MutableVector<Any?>).add(element)
                // True is returned for every element once it has been added to the vector.
                true
            }
            4 -> {
                val scope = p1 as Canvas
                val coordinator = captured as c1_2
                // When layoutNode.D() is true, a t0_2 block built from the coordinator and the
                // canvas runs under the snapshot observer, and z is cleared. Otherwise the only
                // effect is that z is set to true.
                if (coordinator.layoutNode.D()) {
                    // The owner returned by v1.g_2.z must be an AndroidComposeView to reach its
                    // snapshotObserver. Any other owner type fails at this cast.
                    val snapshotObserver: o1_2 = (v1.g_2.z(coordinator.layoutNode) as AndroidComposeView).snapshotObserver
                    c1_2.B
                    snapshotObserver.a(coordinator, v1.f_2.n, t0_2(14, coordinator, scope))
                    coordinator.z = false
                } else {
                    coordinator.z = true
                }
                Unit
            }
            5 -> onDisposableEffect(p1 as DisposableEffectScope)
            6 -> {
                // compareAndSet succeeds only while the flag is false. As long as it stays true,
                // further calls skip the send, so a burst of calls queues a single Unit. trySend
                // returns without suspending.
                if (GlobalSnapshotManager.b.compareAndSet(false, true)) {
                    (captured as Channel<Unit>).trySend(Unit)
                }
                Unit
            }
            7 -> {
                b2.u_2.e(p1 as SemanticsPropertyReceiver, (captured as Role).a)
                Unit
            }
            8 -> {
                val request = p1 as TypefaceRequest
                val resolver = captured as FontFamily.Resolver
                (resolver.a(TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.resourceLoaderCacheKey)) as TypefaceResult).value
            }
            10 -> {
                val key = p1 as Density
                (captured as androidx.compose.ui.node.LayoutNode).U(key)
                Unit
            }
            11 -> {
                val layer = p1 as GraphicsLayerScope
                val params = captured as WidgetFrame
                // A NaN field leaves that layer property unchanged. If only one origin coordinate
                // is set, the other falls back to 0.5; for example, pivotX = NaN and pivotY = 0 give (0.5,
                // 0).
                if (!params.pivotX.isNaN() || !params.pivotY.isNaN()) {
                    val origin = androidx.compose.ui.graphics.a_2.j(
                        if (params.pivotX.isNaN()) 0.5f else params.pivotX,
                        if (!params.pivotY.isNaN()) params.pivotY else 0.5f,
                    )
                    (layer as GraphicsLayerScope).m(origin)
                }
                // Each remaining field is applied on its own. For example, setting only rotationZ
                // leaves the other rotations and all translations unchanged.
                if (!params.rotationX.isNaN()) {
                    (layer as GraphicsLayerScope).e(params.rotationX)
                }
                if (!params.rotationY.isNaN()) {
                    (layer as GraphicsLayerScope).f(params.rotationY)
                }
                if (!params.rotationZ.isNaN()) {
                    (layer as GraphicsLayerScope).g(params.rotationZ)
                }
                if (!params.translationX.isNaN()) {
                    (layer as GraphicsLayerScope).o(params.translationX)
                }
                if (!params.translationY.isNaN()) {
                    (layer as GraphicsLayerScope).p(params.translationY)
                }
                if (!params.translationZ.isNaN()) {
                    (layer as GraphicsLayerScope).j(params.translationZ)
                }
                // Scale follows the same rule as the pivot but falls back to 1.0. For example,
                // scaleX = 2 with scaleY = NaN gives (2, 1). The block is skipped only when both
                // values are NaN.
                if (!params.scaleX.isNaN() || !params.scaleY.isNaN()) {
                    val scale = if (params.scaleX.isNaN()) 1.0f else params.scaleX
                    val layerScope = layer as GraphicsLayerScope
                    layerScope.h(scale)
                    layerScope.i(if (!params.scaleY.isNaN()) params.scaleY else 1.0f)
                }
                if (!params.alpha.isNaN()) {
                    (layer as GraphicsLayerScope).a(params.alpha)
                }
                Unit
            }
            12 -> {
                // The exception is only type-checked. Any IOException simply sets the cache's k
                // flag to true.
                p1 as IOException
                (captured as DiskLruCache).k = true
                Unit
            }
            13 -> {
                p1 as t.e_2
                val state = captured as UltraSwipeRefreshState
                // This branch acts only when the offset is exactly 0.0 and state.g() is true. The
                // indicator is then released and the two static helpers run, b before a.
                if (state.offset() == 0.0f && state.g()) {
                    state.indicatorHeld.value = false
                    UltraSwipeRefreshState.b(state)
                    UltraSwipeRefreshState.a(state)
                }
                Unit
            }
            15 -> {
                onBooleanResult(p1 as Boolean)
                Unit
            }
            16 -> {
                val cache = p1 as CacheDrawScope
                // Both values derived from cache.a.d() are converted with toInt, which truncates
                // toward zero. For example, 120.7 becomes 120.
                val width = f1.f_2.d(cache.a.d()).toInt()
                val height = f1.f_2.b(cache.a.d()).toInt()
                cache.a(y0_2(captured as Picture, width, height, 2))
            }
            17 -> {
                val text = p1 as String
                val model = captured as TextState
                // Validation runs before either state is written, so errorState always describes
                // the same text that is stored in d next.
                val formatted = model.validate(text, true)
                model.errorState.value = formatted
                model.d.value = text
                Unit
            }
            19 -> {
                // The fine-location permission request is launched only when the argument is 0.
                // The null second argument means no launch options, and any other number does
                // nothing.
                if ((p1 as Number).toInt() == 0) {
                    (captured as ActivityResultLauncher<Any?>).launch("android.permission.ACCESS_FINE_LOCATION", null)
                }
                Unit
            }
            20 -> {
                onBooleanResult(p1 as Boolean)
                Unit
            }
            21 -> onDisposableEffect(p1 as DisposableEffectScope)
            22 -> {
                p1 as MediaResource
                // A null captured value throws IllegalStateException. Otherwise the result is
                // false for every resource.
                checkNotNull(captured)
                false
            }
            // A collection that contains itself prints as "(this Collection)" instead of recursing
            // into its own toString. A null element prints as "null".
            23 -> if (p1 === captured as AbstractCollection<*>) "(this Collection)" else p1.toString()
            24 -> {
                // The entry is formatted as key=value, with "(this Map)" replacing a key or value
                // that is the map itself. For example, the entry (1, map) gives "1=(this Map)".
                val entry = p1 as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            25 -> {
                val module = p1 as ModuleDescriptor
                val builtIns = module.getBuiltIns()
                Variance.INVARIANT
                builtIns.g((captured as KotlinBuiltIns).getStringType())
            }
            26 -> {
                var keep = false
                val method = p1 as Method
                // Synthetic methods are rejected for every class, before any enum check is made.
                if (!method.isSynthetic) {
                    if ((captured as ReflectJavaClass).a.isEnum) {
                        // Skip the compiler-generated enum members values() and valueOf(String)
                        val name = method.name
                        // A values overload that takes parameters, such as values(int), is still
                        // kept. In the same way, a valueOf overload whose parameters differ from a
                        // single String, such as valueOf(int), is kept.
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
                p1 as CallableMemberDescriptor
                // The argument is only cast. The answer depends solely on whether the key computed
                // from the captured function is present in ib.p0_2.j.
                ib.p0_2.j.containsKey(t4.b_2.q(captured as SimpleFunctionDescriptor))
            }
            28 -> {
                val fqName = p1 as FqName
                val values: Map<*, *> = (captured as NullabilityAnnotationStatesImpl<*>).b
                // Keep entries whose key is this name or its parent
                val matching = LinkedHashMap<Any?, Any?>()
                for (entry in values.entries) {
                    val packageName = entry.key as FqName
                    if (fqName != packageName) {
                        // A root name has no parent, so for the root only an exact key match is
                        // kept.
                        val parent = if (fqName.isRoot()) null else fqName.parent()
                        if (parent != packageName) {
                            continue
                        }
                    }
                    matching[entry.key] = entry.value
                }
                var closest: Any? = null
                // When no entry matches, the branch returns null.
                val candidates = if (matching.isEmpty()) null else matching
                if (candidates != null) {
                    // Pick the entry with the shortest relative name
                    val iterator = candidates.entries.iterator()
                    var best: Map.Entry<Any?, Any?>? = null
                    if (iterator.hasNext()) {
                        best = iterator.next()
                        // A single candidate is taken without computing any length.
                        if (iterator.hasNext()) {
                            var bestLength = FqNamesUtilKt.tail(best.key as FqName, fqName).asString().length
                            do {
                                val next = iterator.next()
                                val length = FqNamesUtilKt.tail(next.key as FqName, fqName).asString().length
                                // Strict > keeps the earlier entry on a tie. The LinkedHashMap
                                // visits entries in the order they were copied, so the first of
                                // several equally short candidates wins.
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
                val annotation = p1 as JavaAnnotation
                JavaAnnotationMapper.INSTANCE
                // The Java annotation is mapped using the a and c values of the captured lazy
                // annotations.
                val context = captured as LazyJavaAnnotations
                jb.c_2.b(context.a, annotation, context.c)
            }
        }
    }
}
