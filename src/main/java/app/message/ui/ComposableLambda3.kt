/*
 * Bundles one captured value with a kind code into a three-argument function that Compose can call
 * as a modifier factory, measure block, animation-spec provider, node updater or row content.
 * invoke switches on kind and routes to buildModifier (kinds 3, 4, 6, 7), measure (0, 1, 5),
 * buttonContent (9, 10, 12 and any unlisted kind) or inline code (2, 8, 11). Kind 6 links two
 * instances: its buildModifier keeps a remembered l2_2 holder current and wraps it in a new kind 5
 * instance, whose measure reads the packed size held in the holder's field f. The captured value's
 * type must match the kind, or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.message.ui


import com.seltania.lvxingzong.data.api.ResUserInfo
import app.dialog.ButtonItem
import app.screen.l2_2
import app.screen.y1_2
import app.invite.SearchPersonResult
import app.compose.ka_2
import androidx.compose.runtime.State
import o0.j2_2
import app.friend.message.EmptyContent
import app.membership.MemberScreen
import androidx.compose.animation.core.Transition.Segment
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import app.landania.b
import bd.u
import d2.a
import h5.M
import h5.d
import i2.b
import o0.B
import o0.g
import o0.t
import p2.h
import p2.i
import p2.j
import p2.k
import t1.P
import t1.r
import v1.c
import t1.a
import p2.a
import p2.b
import o0.a
import i2.a
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight

/**
 * Compose lambda wrapper that builds modifiers, measures layouts and renders button content,
 * selected by [kind].
 */
class ComposableLambda3(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.k_2(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch wraps its work in replaceable groups with remembered values that are recomputed
     * only when composer changed() reports a new input or nothing is stored yet (Composer.Empty).
     * Kinds 3 and 4 key one remembered modifier on the captured value, kind 6 builds a
     * minimum-size layout modifier, and kind 7 or any other kind builds a selection magnifier;
     * only that last branch extends the incoming modifier, while the others return a fresh one.
     */
    fun buildModifier(modifier: Modifier, composer: Composer): Modifier {
        val empty = Composer.Empty
        val defaultSynthesis = 1
        return when (kind) {
            3 -> {
                val composerImpl = composer as Composer
                // In each branch the startReplaceableGroup and t(false) calls match in count and
                // nesting (two each here); keep them balanced when editing.
                composerImpl.startReplaceableGroup(-1608161351)
                val callback = captured as Function1<Any?, Any?>
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(callback)
                var remembered = composerImpl.rememberedValue()
                // The === check against Composer.Empty covers the first composition, when nothing
                // is remembered; a changed callback replaces the stored y.x_2 result.
                if (changed || remembered === empty) {
                    remembered = y.x_2(callback)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.t(false)
                val result = remembered as Modifier
                composerImpl.t(false)
                result
            }
            4 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-1415685722)
                val scope = captured as WindowInsets
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(scope)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = y.o0_2(scope)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.t(false)
                val result = remembered as Modifier
                composerImpl.t(false)
                result
            }
            6 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1582736677)
                // Reads three composition locals up front; layoutDirection keys the style
                // resolution, while density and fontResolver feed the size holder below.
                val density = composerImpl.consume(LocalDensity) as Density
                val fontResolver = composerImpl.consume(LocalFontFamilyResolver) as FontFamily.Resolver
                val layoutDirection = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
                val style = captured as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // Uses or rather than || so both changed() calls always run and each records its
                // input; short-circuiting would skip the second record. The same holds at the
                // later paired changed() calls.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var rememberedStyle = composerImpl.rememberedValue()
                if (styleChanged || rememberedStyle === empty) {
                    // resolveDefaults fills unset TextStyle fields for the given layout direction;
                    // the result is cached until the style or the direction changes.
                    rememberedStyle = androidx.compose.ui.text.resolveDefaults(style, layoutDirection)
                    composerImpl.updateRememberedValue(rememberedStyle)
                }
                composerImpl.t(false)
                val resolvedStyle = rememberedStyle as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                val fontChanged = composerImpl.changed(fontResolver) or composerImpl.changed(resolvedStyle)
                var rememberedTypeface = composerImpl.rememberedValue()
                if (fontChanged || rememberedTypeface === empty) {
                    // Missing span attributes fall back before the lookup: a null weight to
                    // FontWeight.Normal, a null font style to 0 and a null synthesis to
                    // defaultSynthesis, which is 1.
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    val fontWeight = if (weight == null) FontWeight.Normal else weight
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val synthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.a else defaultSynthesis
                    rememberedTypeface = (fontResolver as FontFamily.Resolver).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    composerImpl.updateRememberedValue(rememberedTypeface)
                }
                composerImpl.t(false)
                // The remembered resolver result is cast to State and its value is read on every
                // pass, so a new value is caught by the holder comparison below even when no key
                // changed.
                val typeface = rememberedTypeface as State<*>
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedSize = composerImpl.rememberedValue()
                // The holder is created once with no keys, so later input changes reach it only
                // through the field comparison below; f receives the packed width and height from
                // y1_2.b.
                if (rememberedSize === empty) {
                    val value = typeface.value
                    val holder = l2_2()
                    rememberedSize = holder
                    holder.a = layoutDirection
                    holder.b = density
                    holder.c = fontResolver
                    holder.d = style
                    holder.e = value
                    holder.f = y1_2.b(style, density, fontResolver)
                    composerImpl.updateRememberedValue(rememberedSize)
                }
                composerImpl.t(false)
                val sizeHolder = rememberedSize as l2_2
                val value = typeface.value
                // Recompute the minimum size whenever any of its inputs changed.
                if (layoutDirection !== sizeHolder.a || density != sizeHolder.b || fontResolver != sizeHolder.c ||
                    resolvedStyle != sizeHolder.d || value != sizeHolder.e
                ) {
                    // Mutates the remembered holder in place, so the kind 5 measure block, which
                    // holds this same instance, sees the new f on its next measure.
                    sizeHolder.a = layoutDirection
                    sizeHolder.b = density
                    sizeHolder.c = fontResolver
                    sizeHolder.d = resolvedStyle
                    sizeHolder.e = value
                    sizeHolder.f = y1_2.b(resolvedStyle, density, fontResolver)
                }
                // Wraps the holder in a kind 5 instance; measure's else branch then reads holder.f
                // on each measure pass.
                val result = androidx.compose.ui.layout.a_2.h(Modifier, ComposableLambda3(sizeHolder, 5))
                composerImpl.t(false)
                result
            }
            else -> {
                // Kind 7 and every unlisted kind: captured must be a TextFieldSelectionManager.
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(LocalDensity) as Density
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedSize = composerImpl.rememberedValue()
                if (rememberedSize === empty) {
                    // sizeState starts at p2.k_2(0L) with structural equality, so writing an equal
                    // value does not notify readers.
                    rememberedSize = androidx.compose.runtime.mutableStateOf<Any?>(p2.k_2(0L), androidx.compose.runtime.structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(rememberedSize)
                }
                composerImpl.t(false)
                val sizeState = rememberedSize as MutableState<Any?>
                val manager = captured as TextFieldSelectionManager
                // block comes from u.t0_2 with the manager and sizeState and is rebuilt on every
                // composition; only the position callback below is remembered, keyed on sizeState
                // and density.
                val block = u.t0_2(6, manager, sizeState)
                composerImpl.startReplaceableGroup(-753410549)
                val changed = composerImpl.changed(sizeState) or composerImpl.changed(density)
                var rememberedCallback = composerImpl.rememberedValue()
                if (changed || rememberedCallback === empty) {
                    rememberedCallback = i0.y0_2(density, sizeState, 1)
                    composerImpl.updateRememberedValue(rememberedCallback)
                }
                val positionCallback = rememberedCallback as Function1<Any?, Any?>
                composerImpl.t(false)
                val defaultSpec: SpringSpec<*> = androidx.compose.foundation.text.selection.MagnifierSpringSpec
                val result = modifier.animatedSelectionMagnifier(block, positionCallback as (() -> androidx.compose.ui.geometry.Offset) -> Modifier)
                composerImpl.t(false)
                result
            }
        }
    }

    /**
     * Renders row content for kinds 9, 10, 12 and any other kind passed in, each starting with the
     * same skip check on changed. Kinds 9, 10 and 12 pass a label to ka_2.b; the fallback invokes
     * the captured two-argument function with the composer.
     */
    fun buttonContent(`$this$Button`: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            9 -> {
                // The skip check needs changed and 0x51 to equal 16, meaning bit 4 set and bits 0
                // and 6 clear; only then is composer B() asked. Example: changed 16 or 18 gives
                // 16, so B() decides; 17 gives 17 and the body always runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The label is the captured ButtonItem's text; flags 0, 0, 131070 go with every
                // other argument left at the null or zero shown.
                ka_2.b((captured as ButtonItem).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070)
                return
            }
            10 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The label depends only on exist: true picks the first string, false the second.
                val exists = (captured as SearchPersonResult).exist
                val text = if (exists) {
                    "申请守护"
                } else {
                    if (exists) {
                        throw a2.f_2(0)
                    }
                    "短信邀请"
                }
                // Passes Color.White and the values of h5.e_2.E(11) and h5.e_2.E(16), with flags
                // 3456, 6, 130034 instead of the plain call's 0, 0, 131070.
                ka_2.b(
                    text,
                    null,
                    Color.White,
                    h5.e_2.E(11),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    h5.e_2.E(16),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3456,
                    6,
                    130034,
                )
                return
            }
            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // captured is a State read during composition; a null user or a vipForever other
                // than true both give the second label.
                val userInfoState = captured as State<*>
                val stable = MemberScreen.stable
                val userInfo = userInfoState.value as ResUserInfo?
                val text = if (userInfo?.vipForever == true) {
                    "您已是高贵的永久会员"
                } else {
                    "解锁会员享受全部功能"
                }
                ka_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (captured as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                return
            }
        }
    }

    /**
     * Kind 1 places at the origin (kind 0 had no caller). The else branch enforces the minimum size stored in an l2_2
     * holder.
     */
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        // Kinds 0 and 5, and any other kind reaching here, use the else branch, so captured must
        // be an l2_2 for them; kind 1 only needs a non-null captured value.
        val noAlignmentLines = z9.w_2.a
        return when (kind) {
            1 -> {
                // Kind 1 measures with the incoming constraints unchanged and reports the
                // placeable's own width and height.
                val placeable = measurable.a(constraints)
                checkNotNull(captured)
                if (scope.r()) {
                    h5.d_2.d(placeable.width, placeable.height)
                    throw NullPointerException()
                }
                scope.P(placeable.width, placeable.height, noAlignmentLines, a0_2(placeable, 0))
            }
            else -> {
                val fillElement: Modifier = androidx.compose.foundation.layout.e_2.a
                // Example: f = (120L shl 32) or 40L gives 120 for width and 40 for height. Each is
                // passed to h5.f_2.M with two values read from the constraints (Constraints.k and
                // i for width, j and h for height) before Constraints.b builds the constraints the
                // child is measured with.
                val minSize = (captured as l2_2).f
                // Width and height are packed into the upper and lower 32 bits.
                val placeable = measurable.a(
                    Constraints.b(
                        constraints,
                        h5.f_2.M((minSize shr 32).toInt(), Constraints.k(constraints), Constraints.i(constraints)),
                        0,
                        h5.f_2.M((minSize and 0xffffffffL).toInt(), Constraints.j(constraints), Constraints.h(constraints)),
                        0,
                        10,
                    ),
                )
                scope.P(placeable.width, placeable.height, noAlignmentLines, a0_2(placeable, 9))
            }
        }
    }

    /**
     * Every branch casts its arguments first, so a wrong argument type throws ClassCastException;
     * the third argument of the composable kinds is converted to Int even where the value is
     * unused.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val unit = Unit
        return when (kind) {
            // The measure kinds pass the Long held in Constraints.a to measure.
            0 -> measure(arg1 as MeasureScope, arg2 as Measurable, (arg3 as Constraints).a)
            1 -> measure(arg1 as MeasureScope, arg2 as Measurable, (arg3 as Constraints).a)
            2 -> {
                // Kind 2 ignores the segment and returns the captured spec unchanged for every
                // segment, inside one replaceable group.
                arg1 as Segment<*>
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(438406499)
                val spec = captured as FiniteAnimationSpec<*>
                composerImpl.t(false)
                spec
            }
            3 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                buildModifier(modifier, composer)
            }
            4 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                buildModifier(modifier, composer)
            }
            5 -> measure(arg1 as MeasureScope, arg2 as Measurable, (arg3 as Constraints).a)
            6 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                buildModifier(modifier, composer)
            }
            7 -> {
                val modifier = arg1 as Modifier
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                buildModifier(modifier, composer)
            }
            8 -> {
                // Kind 8 works on two composers: compoundKeyHash and bd.z_2.u use the outer one
                // from arg2, while the group and the h5.b_2.C call go to the one taken from the
                // j2_2 argument.
                val nodeComposer = (arg1 as j2_2).composer
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                val compoundHash = (composer as Composer).compoundKeyHash
                val modifier = bd.z_2.u(composer, captured as Modifier)
                val composerImpl = nodeComposer as Composer
                composerImpl.startReplaceableGroup(509942095)
                h5.b_2.C(composerImpl, modifier, v1.k_2.c)
                val setHash = v1.k_2.f
                // m0.m0_2.F runs only while inserting or when the remembered value differs from
                // compoundHash, so an unchanged hash costs a single comparison.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundHash) {
                    m0.m0_2.F(compoundHash, composerImpl, compoundHash, setHash)
                }
                composerImpl.t(false)
                unit
            }
            9 -> {
                buttonContent(arg1 as RowScope, arg2 as Composer, (arg3 as Number).toInt())
                unit
            }
            10 -> {
                buttonContent(arg1 as RowScope, arg2 as Composer, (arg3 as Number).toInt())
                unit
            }
            11 -> {
                arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Kind 11 uses the same 0x51 skip check as buttonContent.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Reads the snapshot list during composition, so adding the first item or removing
                // the last recomposes and toggles EmptyContent; a non-empty list emits nothing
                // here.
                if ((captured as SnapshotStateList<Any?>).isEmpty()) {
                    EmptyContent.show(0, 3, composer, null, null)
                }
                unit
            }
            12 -> {
                buttonContent(arg1 as RowScope, arg2 as Composer, (arg3 as Number).toInt())
                unit
            }
            else -> {
                // Kinds 9, 10, 12 and every unlisted kind go to buttonContent, whose own else
                // branch then treats captured as a function.
                buttonContent(arg1 as RowScope, arg2 as Composer, (arg3 as Number).toInt())
                unit
            }
        }
    }
}
