/*
 * Composable body that builds the pull-to-refresh layout from the measured header and footer
 * heights. Each pass remembers a PageNestedScrollConnection and three suspend blocks
 * (OffsetEffect, FooterOffsetEffect and PullAnimationCoroutine), each keyed on the state, heights,
 * offsets or duration, and passes them to t_2 with their key arrays. When vibrateOnRelease is set,
 * it also remembers a vibrator and a release flag. It then emits a root box carrying the nested
 * scroll connection, with three child boxes for header, footer and content, each moved by its own
 * remembered graphics-layer block. Remembered values are read back by position, so the order of
 * these steps must stay the same on every pass.
 */
package app.refresh

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

import kotlinx.coroutines.CoroutineScope

import app.compose.m0_2

import o0.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import o0.j2_2
import o0.t_2

import app.reflect.d0_2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.coroutines.Continuation
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

class PullRefreshContent(
    private val pullState: UltraSwipeRefreshState,
    private val scope: CoroutineScope,
    private val threshold: Int,
    private val startOffset: Float,
    private val endOffset: Float,
    private val footerStartOffset: Float,
    private val footerEndOffset: Float,
    private val duration: Long,
    private val vibrateOnRelease: Boolean,
    private val headerOffsetState: MutableState<() -> Unit>,
    private val footerOffsetState: MutableState<() -> Unit>,
    private val showHeaderIcon: Boolean,
    private val showFooterIcon: Boolean,
    private val dampingRatio: Float,
    private val headerSide: NestedScrollMode,
    private val footerSide: NestedScrollMode,
    private val headerSlot: (UltraSwipeRefreshState, Composer, Int) -> Unit,
    private val changedFlags2: Int,
    private val footerSlot: (UltraSwipeRefreshState, Composer, Int) -> Unit,
    private val contentSlot: (Composer, Int) -> Unit
) : Function4<Int, Int, Composer, Int, Unit> {

    /**
     * headerHeight and footerHeight drive the indicator offsets, the effect keys and the animation
     * targets.
     */
    override fun invoke(headerHeight: Int, footerHeight: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller left bits 1–3 of changed at 0, the header height status is computed here:
        // 4 if it changed, 2 if not. For example, changed 0 with the same height gives dirty 2.
        if ((changed and 14) == 0) {
            dirty = (if ((composer as Composer).changed(headerHeight)) 4 else 2) or changed
        }
        // Footer height uses bits 4–6 the same way, 32 if it changed and 16 if not, so changed 0
        // with both heights unchanged gives dirty 18.
        if ((changed and 112) == 0) {
            dirty = dirty or (if ((composer as Composer).changed(footerHeight)) 32 else 16)
        }
        // Skips recomposition when neither size changed and the composer can skip.
        if ((dirty and 731) == 146 && (composer as Composer).B()) {
            (composer as Composer).skipToGroupEnd()
            // Skipping needs dirty's masked bits to equal 146 = 2 + 16 + 128, so bit 7 must come
            // from the caller's changed. With changed 0 and both heights unchanged, dirty is 18
            // and the body still runs.
            return
        }

        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(511388516)
        val state = this.pullState
        val stateChanged = composerImpl.changed(state)
        val scope = this.scope
        val connectionInvalid = stateChanged or composerImpl.changed(scope)
        var connection = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The connection is rebuilt only when state or scope changed or nothing is remembered yet;
        // otherwise the same instance is reused.
        if (connectionInvalid || connection === empty) {
            connection = PageNestedScrollConnection(
                state,
                scope,
                z.r_2(headerOffsetState, 6),
                z.r_2(footerOffsetState, 7)
            )
            composerImpl.updateRememberedValue(connection)
        }
        composerImpl.t(false)
        val nestedScrollConnection = connection as PageNestedScrollConnection
        val showHeaderIcon = this.showHeaderIcon
        // These flags and dampingRatio are written on every pass, not only on rebuild, so a reused
        // connection still receives new values.
        nestedScrollConnection.headerEnabled = showHeaderIcon
        val showFooterIcon = this.showFooterIcon
        nestedScrollConnection.footerEnabled = showFooterIcon
        nestedScrollConnection.dampingRatio = dampingRatio

        val startOffset = this.startOffset
        val endOffset = this.endOffset
        // offsetKeys leave out state and are passed to t_2.f. offsetInputs include state and
        // decide whether OffsetEffect is rebuilt.
        val offsetKeys = arrayOf<Any?>(headerHeight, footerHeight, startOffset, endOffset)
        val offsetInputs = arrayOf<Any?>(state, headerHeight, startOffset, footerHeight, endOffset)
        composerImpl.startReplaceableGroup(-568225417)
        var offsetInvalid = false
        // The bound 5 equals offsetInputs.size; changing the array means changing this bound.
        for (index in 0 until 5) {
            offsetInvalid = offsetInvalid or composerImpl.changed(offsetInputs[index])
        }
        var offsetEffect = composerImpl.rememberedValue()
        if (offsetInvalid || offsetEffect === empty) {
            offsetEffect = OffsetEffect(this.pullState, headerHeight, this.startOffset, footerHeight, this.endOffset, null)
            composerImpl.updateRememberedValue(offsetEffect)
        }
        composerImpl.t(false)
        t_2.f(offsetKeys, offsetEffect as (CoroutineScope, Continuation<Unit>) -> Any?, composerImpl)

        // The same pattern as above, applied to the footer offsets, with FooterOffsetEffect.
        val footerStartOffset = this.footerStartOffset
        val footerEndOffset = this.footerEndOffset
        val footerOffsetKeys = arrayOf<Any?>(headerHeight, footerHeight, footerStartOffset, footerEndOffset)
        val footerOffsetInputs = arrayOf<Any?>(state, headerHeight, footerStartOffset, footerHeight, footerEndOffset)
        composerImpl.startReplaceableGroup(-568225417)
        var footerOffsetInvalid = false
        for (index in 0 until 5) {
            footerOffsetInvalid = footerOffsetInvalid or composerImpl.changed(footerOffsetInputs[index])
        }
        var footerOffsetEffect = composerImpl.rememberedValue()
        if (footerOffsetInvalid || footerOffsetEffect === empty) {
            footerOffsetEffect = FooterOffsetEffect(this.pullState, headerHeight, this.footerStartOffset, footerHeight, this.footerEndOffset, null)
            composerImpl.updateRememberedValue(footerOffsetEffect)
        }
        composerImpl.t(false)
        t_2.f(footerOffsetKeys, footerOffsetEffect as (CoroutineScope, Continuation<Unit>) -> Any?, composerImpl)

        // These three flags are read fresh on every pass and passed with the animation to t_2.c,
        // even when the remembered animation instance is reused.
        val dragging = state.isDragging()
        val headerTriggered = state.isHeaderTriggered()
        val footerTriggered = state.isFooterTriggered()
        val animationInputs = arrayOf<Any?>(state, headerHeight, footerHeight, this.duration)
        val duration = this.duration
        composerImpl.startReplaceableGroup(-568225417)
        var animationInvalid = false
        // The bound 4 equals animationInputs.size.
        for (index in 0 until 4) {
            animationInvalid = animationInvalid or composerImpl.changed(animationInputs[index])
        }
        var animation = composerImpl.rememberedValue()
        if (animationInvalid || animation === empty) {
            // headerHeight becomes the coroutine's threshold and footerHeight its pullDistance, so
            // the settle targets are the measured indicator heights.
            animation = PullAnimationCoroutine(this.pullState, headerHeight, footerHeight, duration, null)
            composerImpl.updateRememberedValue(animation)
        }
        composerImpl.t(false)
        t_2.c(dragging, headerTriggered, footerTriggered, animation as (CoroutineScope, Continuation<Unit>) -> Any?, composerImpl)

        // This group is entered whether or not vibrateOnRelease is set, so both paths enter it.
        composerImpl.startReplaceableGroup(271817893)
        if (vibrateOnRelease) {
            composerImpl.startReplaceableGroup(-1626513167)
            val context = composerImpl.consume(LocalContext) as Context
            composerImpl.startReplaceableGroup(1157296644)
            // Keyed on a constant string, so after the first pass the remembered vibrator is
            // reused.
            val vibratorKeyChanged = composerImpl.changed("Vibrator")
            var rememberedVibrator = composerImpl.rememberedValue()
            if (vibratorKeyChanged || rememberedVibrator === empty) {
                // On API 31 and above the default vibrator comes from VibratorManager; older
                // versions read the vibrator service directly.
                rememberedVibrator = if (Build.VERSION.SDK_INT >= 31) {
                    val systemService = context.getSystemService("vibrator_manager")
                    (systemService as VibratorManager).getDefaultVibrator()
                } else {
                    val systemService = context.getSystemService("vibrator")
                    systemService as Vibrator
                }
                composerImpl.updateRememberedValue(rememberedVibrator)
            }
            composerImpl.t(false)
            val vibrator = rememberedVibrator as Vibrator
            composerImpl.t(false)
            // Without vibration hardware, no release flag is remembered and nothing is passed to
            // t_2.e.
            if (vibrator.hasVibrator()) {
                composerImpl.startReplaceableGroup(-492369756)
                var releaseState = composerImpl.rememberedValue()
                // Created once with no keys. d0_2.I receives a ThresholdLambda with variant 0,
                // which reports whether the state is ReleaseToRefresh or ReleaseToLoad.
                if (releaseState === empty) {
                    releaseState = d0_2.I(ThresholdLambda(state, 0))
                    composerImpl.updateRememberedValue(releaseState)
                }
                composerImpl.t(false)
                val releaseToTrigger = releaseState as androidx.compose.runtime.State<*>
                // The flag's current value and a ReleaseVibrationEffect over the same flag and
                // vibrator are passed to t_2.e.
                t_2.e(releaseToTrigger.value, ReleaseVibrationEffect(releaseToTrigger, vibrator, null), composerImpl)
            }
        }
        composerImpl.t(false)

        val modifierCompanion = Modifier
        // The nested scroll connection is attached to the root modifier, so scroll events inside
        // the box reach it.
        val rootModifier = androidx.compose.ui.draw.a_2.c(
            androidx.compose.ui.input.nestedscroll.a_2.a(modifierCompanion, nestedScrollConnection, null)
        )
        composerImpl.startReplaceableGroup(733328855)
        val topStart = Alignment.TopStart
        val rootPolicy = y.o_2.c(topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rootHash = composerImpl.compoundKeyHash
        val rootLocals = composerImpl.p()
        val nodeFactory = v1.k_2.b
        val rootContent = androidx.compose.ui.layout.a_2.j(rootModifier)
        // Checked once and reused for all four nodes this body emits.
        val validApplier = composerImpl.applier is o0.e_2
        if (!validApplier) {
            kotlin.jvm.internal.j_2.o()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // On the inserting pass nodeFactory is handed to o; otherwise useNode takes the existing
        // node.
        if (composerImpl.inserting) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = v1.k_2.e
        h5.b_2.C(composerImpl, rootPolicy, setMeasurePolicy)
        val setLocals = v1.k_2.d
        h5.b_2.C(composerImpl, rootLocals, setLocals)
        val setHash = v1.k_2.f
        // The compound key hash is written only when inserting or when the remembered value
        // differs from rootHash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != rootHash) {
            m0_2.F(rootHash, composerImpl, rootHash, setHash)
        }
        m0_2.G(0, rootContent, j2_2(composerImpl), composerImpl, 2058660585)

        val boxScope = androidx.compose.foundation.layout.b_2.a
        val headerAlignedModifier = boxScope.a(modifierCompanion, Alignment.TopCenter)
        val headerKey: Any = headerHeight
        // Takes bits 1–3 of threshold; the same value is merged into both the header and the
        // footer slot flags.
        val headerFlags = threshold and 14
        composerImpl.startReplaceableGroup(1618982084)
        val headerStateChanged = composerImpl.changed(state)
        val headerSide = this.headerSide
        val headerLayerInvalid = headerStateChanged or composerImpl.changed(headerSide) or composerImpl.changed(headerKey)
        var headerLayer = composerImpl.rememberedValue()
        if (headerLayerInvalid || headerLayer === empty) {
            // Variant 0 subtracts headerHeight, so with offset 0 and a height of 120 the header
            // layer gets minus 120.
            headerLayer = IndicatorOffsetLambda(state, headerSide, headerHeight, 0)
            composerImpl.updateRememberedValue(headerLayer)
        }
        composerImpl.t(false)
        val headerModifier = zIndexOf(
            androidx.compose.ui.graphics.a_2.n(headerAlignedModifier, headerLayer as (GraphicsLayerScope) -> Unit),
            e5.b_2.K(headerSide)
        )
        composerImpl.startReplaceableGroup(733328855)
        val headerPolicy = y.o_2.c(topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val headerHash = composerImpl.compoundKeyHash
        val headerLocals = composerImpl.p()
        val headerContent = androidx.compose.ui.layout.a_2.j(headerModifier)
        if (!validApplier) {
            kotlin.jvm.internal.j_2.o()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        h5.b_2.C(composerImpl, headerPolicy, setMeasurePolicy)
        h5.b_2.C(composerImpl, headerLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
            m0_2.F(headerHash, composerImpl, headerHash, setHash)
        }
        m0_2.G(0, headerContent, j2_2(composerImpl), composerImpl, 2058660585)
        composerImpl.startReplaceableGroup(-46791942)
        val flags = changedFlags2
        // The header box is emitted either way; only the slot call depends on showHeaderIcon. For
        // example, flags 0x10000 with headerFlags 6 give 16 or 6 = 22.
        if (showHeaderIcon) {
            headerSlot.invoke(state, composerImpl, (flags shr 12 and 112) or headerFlags)
        }
        m0_2.J(composerImpl, false, false, true, false)
        composerImpl.t(false)

        val footerAlignedModifier = boxScope.a(modifierCompanion, Alignment.BottomCenter)
        val footerKey: Any = footerHeight
        composerImpl.startReplaceableGroup(1618982084)
        val footerStateChanged = composerImpl.changed(state)
        val footerSide = this.footerSide
        val footerLayerInvalid = footerStateChanged or composerImpl.changed(footerSide) or composerImpl.changed(footerKey)
        var footerLayer = composerImpl.rememberedValue()
        if (footerLayerInvalid || footerLayer === empty) {
            // Variant 1 adds footerHeight, so with offset 0 and a height of 80 the footer layer
            // gets 80.
            footerLayer = IndicatorOffsetLambda(state, footerSide, footerHeight, 1)
            composerImpl.updateRememberedValue(footerLayer)
        }
        composerImpl.t(false)
        val footerModifier = zIndexOf(
            androidx.compose.ui.graphics.a_2.n(footerAlignedModifier, footerLayer as (GraphicsLayerScope) -> Unit),
            e5.b_2.K(footerSide)
        )
        composerImpl.startReplaceableGroup(733328855)
        val footerPolicy = y.o_2.c(topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val footerHash = composerImpl.compoundKeyHash
        val footerLocals = composerImpl.p()
        val footerContent = androidx.compose.ui.layout.a_2.j(footerModifier)
        if (!validApplier) {
            kotlin.jvm.internal.j_2.o()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        h5.b_2.C(composerImpl, footerPolicy, setMeasurePolicy)
        h5.b_2.C(composerImpl, footerLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != footerHash) {
            m0_2.F(footerHash, composerImpl, footerHash, setHash)
        }
        m0_2.G(0, footerContent, j2_2(composerImpl), composerImpl, 2058660585)
        composerImpl.startReplaceableGroup(-46791486)
        if (showFooterIcon) {
            // Uses bits 19–21 of flags; flags 0x80000 contributes 16.
            footerSlot.invoke(state, composerImpl, (flags shr 15 and 112) or headerFlags)
        }
        m0_2.J(composerImpl, false, false, true, false)
        composerImpl.t(false)

        composerImpl.startReplaceableGroup(1618982084)
        // The content layer is rebuilt when the state or either side changes.
        val contentLayerInvalid = composerImpl.changed(state) or composerImpl.changed(headerSide) or composerImpl.changed(footerSide)
        var contentLayer = composerImpl.rememberedValue()
        if (contentLayerInvalid || contentLayer === empty) {
            contentLayer = c.g_2(24, state, headerSide, footerSide)
            composerImpl.updateRememberedValue(contentLayer)
        }
        composerImpl.t(false)
        val contentModifier = androidx.compose.ui.graphics.a_2.n(modifierCompanion, contentLayer as (GraphicsLayerScope) -> Unit)
        composerImpl.startReplaceableGroup(733328855)
        val contentPolicy = y.o_2.c(topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val contentHash = composerImpl.compoundKeyHash
        val contentLocals = composerImpl.p()
        val contentBody = androidx.compose.ui.layout.a_2.j(contentModifier)
        if (!validApplier) {
            kotlin.jvm.internal.j_2.o()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        h5.b_2.C(composerImpl, contentPolicy, setMeasurePolicy)
        h5.b_2.C(composerImpl, contentLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != contentHash) {
            m0_2.F(contentHash, composerImpl, contentHash, setHash)
        }
        m0_2.G(0, contentBody, j2_2(composerImpl), composerImpl, 2058660585)
        // The content slot receives bits 22–24 of flags moved down to bits 1–3. For example, flags
        // 0x400000 gives 2.
        contentSlot.invoke(composerImpl, flags shr 21 and 14)
        composerImpl.t(false)
        composerImpl.t(true)
        m0_2.J(composerImpl, false, false, false, true)
        composerImpl.t(false)
        composerImpl.t(false)
    }

}
