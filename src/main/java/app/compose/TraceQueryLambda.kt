/*
 * Composes a time-range trace query form inside a ConstraintLayoutScope: two picker fields for the
 * start and end of a range, and a clickable button. A remembered state holds the range as a
 * two-element array of epoch milliseconds. Both pickers, the launched effect and the button action
 * share that same state, together with a remembered coroutine scope, the view model, keyword,
 * context and the two extra state objects. Each pass resets the scope, creates three references,
 * then emits the effect, the start picker, the end picker and the button column in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.picker.PickerStyle
import app.picker.PickerTime
import app.picker.TimeRangeText
import app.fence.ui.FenceActionLambda
import app.ui.map.MapCameraState
import app.ui.home.DateRangeSetter
import app.trace.TraceConstraints
import app.trace.TraceQueryEffect
import app.widget.PickerField
import app.widget.clickableWhen
import com.seltania.lvxingzong.ui.share.LocationViewModel
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

internal class TraceQueryLambda : Function2<Composer, Int, Unit> {

    private val mode: Int
    /**
     * Held as Any? and cast back in render; the constructor only accepts a ConstraintLayoutScope,
     * so the cast at the start of render holds.
     */
    private val target: Any?
    private val callback: Function<*>
    private val viewModel: Any?
    private val keyword: Any?
    private val context: Any?
    private val state: Any?
    private val scope: Any?
    private val changedFlags: Int

    /** Mode 1: trace query form inside a ConstraintLayout */
    constructor(
        target: ConstraintLayoutScope,
        activity: () -> Unit,
        chipsAndButtonsState: LocationViewModel,
        chipsAndButtonsState2: String,
        chipsAndButtonsState3: Context,
        overlayState: MutableState<*>,
        dialogState: Any?
    ) {
        this.mode = 1
        this.target = target
        this.callback = activity
        this.viewModel = chipsAndButtonsState
        this.keyword = chipsAndButtonsState2
        this.context = chipsAndButtonsState3
        this.state = overlayState
        // dialogState is typed Any? here but is cast to MapCameraState when the button action is
        // built, so passing anything else throws ClassCastException during render.
        this.scope = dialogState
        this.changedFlags = 6
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changedFlags: Int) {
        when (mode) {
            else -> {
                // Kotlin evaluates this as (changedFlags and 11) xor 2: with flags 6, 6 and 11 is
                // 2 and xor 2 gives 0, so a skipping composer skips. With 4 the result is 2 and
                // with 3 it is 1, so the form is emitted.
                if ((changedFlags and 11 xor 2) != 0 || !composer.skipping) {
                    val layoutScope = target as ConstraintLayoutScope
                    // Clears what the scope recorded in the previous pass before references and
                    // constraints are created again.
                    layoutScope.reset()
                    val (startRef, endRef, buttonRef) = layoutScope.createRefs()

                    // selected range, starting with the last four hours
                    composer.startReplaceableGroup(-746789526)
                    // Composer.Empty marks a slot filled for the first time, and only then is the
                    // state created, so the range survives recomposition. For example, a clock of
                    // 1,000,000,000,000 gives a start of 999,985,600,000.
                    var rememberedRange = composer.rememberedValue()
                    if (rememberedRange === Composer.Empty) {
                        rememberedRange = mutableStateOf(
                            arrayOf(
                                System.currentTimeMillis() - MS_4_HOURS,
                                System.currentTimeMillis()
                            )
                        )
                        composer.updateRememberedValue(rememberedRange)
                    }
                    val timeRange = rememberedRange as MutableState<Array<Long>>
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(773894976)
                    composer.startReplaceableGroup(-492369756)
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === Composer.Empty) {
                        // The canceller is what gets remembered, so the coroutine scope is
                        // cancelled when this slot is forgotten, ending any coroutines launched in
                        // it.
                        rememberedScope = CompositionScopedCoroutineScopeCanceller(
                            createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        )
                        composer.updateRememberedValue(rememberedScope)
                    }
                    composer.endReplaceableGroup()
                    val coroutineScope = (rememberedScope as CompositionScopedCoroutineScopeCanceller).coroutineScope
                    composer.endReplaceableGroup()

                    val locationViewModel = viewModel as LocationViewModel
                    val queryKeyword = keyword as String
                    val screenContext = context as Context
                    val extraState = state as MutableState<*>
                    // The effect receives the same MutableState instance as the pickers and the
                    // button action, not a snapshot of its current value.
                    o0.launchedEffect(
                        Unit,
                        TraceQueryEffect(
                            coroutineScope, locationViewModel, queryKeyword, screenContext,
                            extraState, timeRange, scope, null
                        ),
                        composer
                    )

                    // clip comes before background, so the colour read from LocalColorScheme is
                    // painted inside the 32 dp rounded shape; reading the local here ties this
                    // modifier to theme changes.
                    val startModifier = (
                        androidx.compose.foundation.layout.a_2.t(
                            with(layoutScope) { Modifier.constrainAs(startRef, TraceConstraints.START_PICKER) }
                                .clip(RoundedCornerShape(32.dp))
                                .background((composer.consume(LocalColorScheme) as ColorScheme).background, RectangleShape),
                            16f,
                            8f
                        )
                    )
                    // The start picker's setter is built with 0 and the end picker's with 1,
                    // matching the two entries of timeRange. PickerTime is rebuilt from the clock
                    // on every pass that is not skipped.
                    PickerField(
                        startModifier, PickerStyle.DEFAULT, DateRangeSetter(screenContext, timeRange, 0), null,
                        PickerTime(System.currentTimeMillis()),
                        composableLambda(composer, -854894337, true, TimeRangeText(timeRange, 7)),
                        composer, 196656, 8
                    )

                    val endModifier = (
                        androidx.compose.foundation.layout.a_2.t(
                            with(layoutScope) { Modifier.constrainAs(endRef, TraceConstraints.END_PICKER) }
                                .clip(RoundedCornerShape(32.dp))
                                .background((composer.consume(LocalColorScheme) as ColorScheme).background, RectangleShape),
                            16f,
                            8f
                        )
                    )
                    PickerField(
                        endModifier, PickerStyle.DEFAULT, DateRangeSetter(screenContext, timeRange, 1), null,
                        PickerTime(System.currentTimeMillis()),
                        composableLambda(composer, 1339860520, true, TimeRangeText(timeRange, 8)),
                        composer, 196656, 8
                    )

                    val buttonModifier = androidx.compose.foundation.layout.e_2.o(
                        androidx.compose.foundation.layout.e_2.d(
                            with(layoutScope) { Modifier.constrainAs(buttonRef, TraceConstraints.QUERY_BUTTON) }
                                .clip(RoundedCornerShape(4.dp))
                                .background((composer.consume(LocalColorScheme) as ColorScheme).primary, RectangleShape),
                            40f
                        ),
                        80f
                    )
                    // the query button only reacts once both ends of the range are set
                    val rangeSelected = timeRange.value[0] > 0L && timeRange.value[1] > 0L
                    // With the initial four-hour range both entries are positive, so the button
                    // starts enabled; a 0 at either index turns clicking off. Here scope is cast
                    // to MapCameraState, while the effect above receives it uncast.
                    val clickableModifier = clickableWhen(
                        buttonModifier,
                        FenceActionLambda(
                            coroutineScope, locationViewModel, queryKeyword, screenContext,
                            extraState, timeRange, scope as MapCameraState
                        ),
                        rangeSelected
                    )

                    // button label laid out as a column node
                    composer.startReplaceableGroup(-483455358)
                    // Centres the label both ways inside the button; the result is installed as
                    // the node's measure policy below.
                    val measurePolicy = y.u_2.a(Arrangement.Center, Alignment.CenterHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    // The constrained, clickable modifier is materialized onto this column node,
                    // so the click target is the whole button node rather than only the label.
                    val materialized = androidx.compose.ui.layout.a_2.j(clickableModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    materialized.invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val fontSize = h5.e_2.E(12)
                    // The label text is drawn in white over the primary background set on the
                    // button modifier.
                    ka_2.b(
                        "\u67e5\u8be2\u8f68\u8ff9", null, Color.White, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3462, 0, 131058
                    )
                    // Closes the content group, the node and the two groups opened with -483455358
                    // and -1323940314, in reverse order of opening.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    // Skipping jumps past everything above, including the remembered range and
                    // scope slots, which keep their values.
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    private companion object {
        /**
         * Four hours in milliseconds: 4 × 60 × 60 × 1000 = 14,400,000.
         */
        const val MS_4_HOURS = 14_400_000L
    }
}
