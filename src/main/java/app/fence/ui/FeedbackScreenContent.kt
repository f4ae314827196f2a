/*
 * Renders one of two Compose column bodies, chosen by the kind field that each constructor sets.
 * Kind 0 shows a single place-entry text field (placeholder "输入地点"). Its text lives in
 * contextHolder's MutableState, and its keyboard action wraps a FenceSearchAction built from the
 * focus manager, scope, both states and the ElectronicFenceViewModel. Any other kind lays out a
 * scrollable Column with a question field bound to textState and a button whose click lambda gets
 * the keyboard controller, secondaryState, context, scope, question state and FeedbackViewModel.
 * Fields are stored loosely typed and each branch casts them back, so kind and the constructor
 * used must match.
 */
package app.fence.ui

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import o0.*
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * Used as the ColumnScope content lambda of a Column, so Compose calls invoke with the scope, the
 * active Composer and the changed bitmask.
 */
class FeedbackScreenContent : Lambda<Unit>, Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Chooses the branch in renderContent. The first constructor sets 0 and the second sets 1, and
     * every value other than 0 falls into the feedback branch.
     */
    @JvmField val kind: Int
    /**
     * Holds a FocusManager when kind is 0 and a ScrollState otherwise, typed Any? so that one
     * field serves both constructors.
     */
    @JvmField val layoutHolder: Any?
    @JvmField val scope: CoroutineScope
    /**
     * Kind 1 reads and writes the question String here; kind 0 only hands it on to
     * FenceSearchAction.
     */
    @JvmField val textState: MutableState<*>
    /**
     * Kind 0 passes this to FenceSearchAction; kind 1 passes it to both the button's click lambda
     * and its content lambda.
     */
    @JvmField val secondaryState: MutableState<*>
    /**
     * Either ElectronicFenceViewModel or FeedbackViewModel; a cast to the wrong one throws
     * ClassCastException inside composition.
     */
    @JvmField val viewModel: ViewModel
    /**
     * MutableState for kind 0 and SoftwareKeyboardController for kind 1; contextHolder likewise is
     * the place-text MutableState or an Android Context.
     */
    @JvmField val stateHolder: Any?
    @JvmField val contextHolder: Any?

    constructor(
        layoutHolder: FocusManager,
        scope: CoroutineScope,
        textState: MutableState<*>,
        secondaryState: MutableState<*>,
        viewModel: ElectronicFenceViewModel,
        stateHolder: MutableState<*>,
        contextHolder: MutableState<*>,
    ) : super(3) {
        // renderContent's casts to FocusManager, ElectronicFenceViewModel and MutableState rely on this staying
        // 0.
        kind = 0
        this.layoutHolder = layoutHolder
        this.scope = scope
        this.textState = textState
        this.secondaryState = secondaryState
        this.viewModel = viewModel
        this.stateHolder = stateHolder
        this.contextHolder = contextHolder
    }

    /**
     * The parameter order differs from the first constructor, and overload resolution relies on
     * the FocusManager/ScrollState and view-model types; each argument is stored into the field of
     * the same name.
     */
    constructor(
        layoutHolder: ScrollState,
        textState: MutableState<*>,
        stateHolder: SoftwareKeyboardController,
        secondaryState: MutableState<*>,
        contextHolder: Context,
        scope: CoroutineScope,
        viewModel: FeedbackViewModel,
    ) : super(3) {
        // Must stay 1. The else branch casts layoutHolder to ScrollState, stateHolder to SoftwareKeyboardController and
        // contextHolder to Context.
        kind = 1
        this.layoutHolder = layoutHolder
        this.textState = textState
        this.stateHolder = stateHolder
        this.secondaryState = secondaryState
        this.contextHolder = contextHolder
        this.scope = scope
        this.viewModel = viewModel
    }

    /**
     * Two rules hold in both branches. The skip check runs before any emission, and a callback
     * built from Composer.Empty comparison is created once per call site and reused on
     * recomposition.
     */
    fun renderContent(receiver: ColumnScope, composer: Composer, changed: Int) {
        val emptyValue = Composer.Empty
        val rectangleShape = RectangleShape
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.B()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Built fresh on every recomposition, unlike the change callback below, which is
                // remembered.
                val keyboardOptions = g0.l1_2(1, 3, 19)
                // The field value, the remembered change callback and the search action all read
                // this one state, so typed text and searches always agree.
                val addressState = contextHolder as MutableState<*>
                val keyboardActions = g0.k1_2(
                    FenceSearchAction(
                        layoutHolder as FocusManager,
                        scope,
                        textState,
                        secondaryState,
                        viewModel as ElectronicFenceViewModel,
                        stateHolder as MutableState<*>,
                        addressState,
                    ),
                    47,
                )
                val fieldModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.e_2.a, 40f),
                        f0.f_2.a(20),
                    ),
                    androidx.compose.ui.graphics.a_2.d(4292730333L),
                    rectangleShape,
                )
                // The cast throws if anything other than a String is stored in the state.
                val value = addressState.value as String
                val composerImpl = composer as Composer
                // The group key keeps this remembered slot stable across recompositions.
                // rememberedValue returns Composer.Empty only before a value has been stored, so
                // the callback is created once.
                composerImpl.startReplaceableGroup(1507532368)
                var onValueChange = composerImpl.rememberedValue()
                if (onValueChange === emptyValue) {
                    onValueChange = g0.l_2(addressState, 7)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                composerImpl.t(false)
                h5.f_2.d(
                    null,
                    "输入地点",
                    null,
                    value,
                    onValueChange as (String) -> Unit,
                    SearchFieldSingletons.leadingContent,
                    null,
                    null,
                    keyboardOptions,
                    keyboardActions,
                    0,
                    false,
                    fieldModifier,
                    composerImpl,
                    100884528,
                    0,
                    3269,
                )
                return
            }

            else -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.B()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // The Column scrolls with the supplied ScrollState, so scroll position persists as
                // long as the caller keeps that state.
                val scrollModifier = androidx.compose.foundation.a_2.o(
                    androidx.compose.foundation.layout.e_2.c(Modifier, 1.0f),
                    layoutHolder as ScrollState,
                )
                // The current ColorScheme is read twice: background for the column and primary for
                // the question field's styling.
                val colorSchemeLocal = m0.r1_2.a
                val composerImpl = composer as Composer
                val columnModifier = androidx.compose.foundation.a_2.f(
                    scrollModifier,
                    (composerImpl.consume(colorSchemeLocal) as ColorScheme).background,
                    rectangleShape,
                )
                // These three casts must match the second constructor's parameter types, or
                // composition fails here.
                val keyboardController = stateHolder as SoftwareKeyboardController
                val context = contextHolder as Context
                val feedbackViewModel = viewModel as FeedbackViewModel

                // Column layout node
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = y.u_2.a(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.p()
                val nodeFactory = v1.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                // Guards node creation: a Composer with another applier type cannot host this
                // layout node, so the code throws instead of emitting.
                if (composerImpl.applier !is o0.e_2) {
                    kotlin.jvm.internal.j_2.o()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first composition a new node comes from nodeFactory; on recomposition the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h5.b_2.C(composerImpl, measurePolicy, v1.k_2.e)
                h5.b_2.C(composerImpl, localMap, v1.k_2.d)
                val setCompositeKeyHash = v1.k_2.f
                // The compound key hash is written only on insert or when the stored value
                // differs, which avoids a redundant update every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    m0.m0_2.F(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                m0.m0_2.G(0, skippableContent, o0.j2_2(composerImpl), composerImpl, 2058660585)

                // Same state as textState; its value is re-read each recomposition so the field
                // shows the latest text.
                val questionState = textState
                val value = questionState.value as String
                val fillWidth: Modifier = androidx.compose.foundation.layout.e_2.a
                // One padding value is shared by the question field and the button, so both keep
                // the same 16-unit horizontal inset.
                val horizontalPadding = 16f
                val fieldModifier = androidx.compose.foundation.a_2.g(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.e_2.d(
                            androidx.compose.foundation.layout.a_2.s(fillWidth, horizontalPadding),
                            200f,
                        ),
                        Color.White,
                        rectangleShape,
                    ),
                    1f,
                    (composerImpl.consume(colorSchemeLocal) as ColorScheme).primary,
                    f0.f_2.a(8),
                )
                // Separate group key from kind 0's, so the two branches never share a remembered
                // slot.
                composerImpl.startReplaceableGroup(1216524471)
                var onValueChange = composerImpl.rememberedValue()
                if (onValueChange === emptyValue) {
                    onValueChange = g0.l_2(questionState, 10)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                composerImpl.t(false)
                h5.f_2.d(
                    null,
                    "请输入您的问题",
                    null,
                    value,
                    onValueChange as (String) -> Unit,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    false,
                    fieldModifier,
                    composerImpl,
                    24624,
                    48,
                    2021,
                )
                val buttonModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.e_2.d(fillWidth, 44f),
                    horizontalPadding,
                    0.0f,
                    2,
                )
                // Clicking hands the current question state and FeedbackViewModel to the click
                // lambda; the button's content lambda is built from secondaryState, so its
                // contents can follow that state.
                h5.c_2.g(
                    x0.c_2(keyboardController, secondaryState, context, scope, questionState, feedbackViewModel, 5),
                    buttonModifier,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    h5.a_2.O(composerImpl, -905133947, h8.c_2(secondaryState, 5)),
                    composerImpl,
                    805306416,
                    508,
                )
                h5.a_2.k(null, composerImpl, 0, 1)
                m0.m0_2.J(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Implements Function3 by forwarding unchanged to renderContent.
     */
    override fun invoke(receiver: ColumnScope, composer: Composer, changed: Int) {
        renderContent(receiver, composer, changed)
    }
}
