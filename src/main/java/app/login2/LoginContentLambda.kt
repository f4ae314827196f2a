/*
 * Builds a login screen's column content in Compose: a root box holding an optional hint row, a
 * padded form column, and a help row combined with Alignment.BottomEnd. The form shows a title, a
 * subtitle and the phone field. It then shows either the code field with its resend texts or the
 * password and captcha fields, followed by the login button, the agreement row and the one-tap
 * link. invoke either skips or emits every node with one repeated sequence of group and node
 * calls. stepState decides which fields appear, TextState lengths decide whether login is enabled,
 * and the captured states and callbacks flow into action objects such as LoginButtonAction,
 * FieldSlotContent and VoiceCodeAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.login2

import actions.RememberedActions
import actions.WrappedAction
import agreement.AnnotatedTextClick
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.filter.z_2
import checkbox.StateUpdate
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.ui.share.AuthViewModel
import d2.h0_2
import androidx.compose.ui.text.TextStyle
import fieldslots.FieldSlotContent
import app.screen.l1_2
import help.ContextAction
import kotlin.jvm.internal.Lambda
import app.compose.g4_2
import app.compose.ka_2
import app.compose.m0_2
import androidx.compose.material3.ColorScheme
import app.compose.r1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import o0.j2_2
import voicecode.VoiceCodeAction
import y.i1_2
import o0.B
import o0.a
import o0.g
import o0.o
import o0.p
import o0.t
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight

/**
 * Captures twenty values from the enclosing screen and serves as the three-argument body lambda
 * (ColumnScope, Composer, Int) declared through Lambda<Unit>(3). stepState picks the form branch,
 * countdownState picks the resend text, the four TextState fields feed the length checks and
 * agreementText feeds the checkbox. Most of the remaining states and callbacks are handed on to
 * the action objects built during composition.
 */
class LoginContentLambda(
    @JvmField val phoneFocusState: MutableState<Boolean>,
    @JvmField val stepState: MutableState<LoginStep>,
    @JvmField val phoneText: TextState,
    @JvmField val codeText: TextState,
    @JvmField val showResendOptions: Boolean,
    @JvmField val passwordText: TextState,
    @JvmField val captchaText: TextState,
    @JvmField val countdownState: MutableIntState,
    @JvmField val scope: CoroutineScope,
    @JvmField val authViewModel: AuthViewModel,
    @JvmField val context: Context,
    @JvmField val passwordState: MutableState<Boolean>,
    @JvmField val codeState: MutableState<Boolean>,
    @JvmField val verifyCodeState: MutableState<Boolean>,
    @JvmField val agreementState: MutableState<Boolean>,
    @JvmField val onLoginClick: () -> Unit,
    @JvmField val agreementText: MutableState<LoginUiState>,
    @JvmField val uiState: MutableState<Boolean>,
    @JvmField val isLoadingState: AnnotatedString,
    @JvmField val onOneTapLoginClick: () -> Unit
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Everything this method emits goes into rawComposer; the Int flags only decide whether the
     * body runs at all.
     */
    override fun invoke(layoutScope: ColumnScope, rawComposer: Composer, flags: Int) {
        // 81 is 64 + 16 + 1, so only those three bits of flags are compared. Flags 16 or 18 both
        // mask to 16 and skip the body through skipToGroupEnd when B() also returns true, while
        // flags 17 masks to 17 and always runs it. Because of the && order, B() is only called
        // once the mask test passes.
        if ((flags and 81) == 16 && (rawComposer as Composer).B()) {
            (rawComposer as Composer).skipToGroupEnd()
        } else {
            val modifier = Modifier
            val rootModifier = androidx.compose.foundation.layout.e_2.c(modifier, 1.0f)
            val composer = rawComposer as Composer

            // Root box
            composer.startReplaceableGroup(733328855)
            // The root box's policy is built with `false` and Alignment.TopStart, and every later layout in
            // this method reuses the same nodeFactory and setters.
            val boxPolicy = y.o_2.c(Alignment.TopStart, false, composer)
            // Every layout node below repeats this sequence: open group -1323940314, read
            // compoundKeyHash and composer.p(), build the content from the modifier, test the
            // applier, start a reusable node, then apply policy, locals and hash.
            composer.startReplaceableGroup(-1323940314)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.p()
            // nodeFactory and the three setters read below (setMeasurePolicy, setLocals, setHash)
            // are fetched once here and reused for the hint, form, title, resend, agreement,
            // one-tap and help nodes.
            val nodeFactory = v1.k_2.b
            val boxContent = androidx.compose.ui.layout.a_2.j(rootModifier)
            val applier = composer.applier
            if (applier !is o0.e_2) {
                kotlin.jvm.internal.j_2.o()
            }
            composer.startReusableNode()
            // On first composition composer.inserting is true and nodeFactory is handed to
            // composer.o; on later compositions useNode reuses the node already in place, so no
            // new node is built.
            if (composer.inserting) {
                composer.o(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = v1.k_2.e
            h5.b_2.C(composer, boxPolicy, setMeasurePolicy)
            val setLocals = v1.k_2.d
            h5.b_2.C(composer, boxLocals, setLocals)
            val setHash = v1.k_2.f
            // The hash step runs on first insertion or when the remembered value differs from
            // boxHash, so a recomposition with an unchanged compound key hash skips it; each later
            // node uses the same test.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                m0_2.F(boxHash, composer, boxHash, setHash)
            }
            m0_2.G(0, boxContent, j2_2(composer), composer, 2058660585)
            // boxScope is kept until the end of the method, where its member a combines the help
            // row's modifier with Alignment.BottomEnd.
            val boxScope = androidx.compose.foundation.layout.b_2.a

            // Hint row offering the password login
            composer.startReplaceableGroup(357414431)
            // showHint is read from phoneFocusState, the same state object later handed to
            // FieldSlotContent for the code field and to VoiceCodeAction for the voice-code text.
            val showHint = h5.f_2.t(phoneFocusState)
            val empty = Composer.Empty
            val centerAlignment = Alignment.CenterVertically
            // The password hint shows only while showHint is true (two minutes after a code went
            // out) and the step is VerifyCode: it is the way to the password step.
            if (showHint && stepState.value == LoginStep.VerifyCode) {
                // The hint modifier starts from the same e_2.a value later stored as fillModifier
                // and passes 34f and 10.0f through the chain. Its background is the primary color
                // of the ColorScheme consumed through r1_2.a, drawn with RectangleShape.
                val hintModifier = androidx.compose.foundation.a_2.f(
                    h5.a_2.k1(
                        androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.e_2.a, 34f),
                        10.0f
                    ),
                    (composer.consume(r1_2.a) as ColorScheme).primary,
                    RectangleShape
                )
                val hintArrangement = Arrangement.Center
                composer.startReplaceableGroup(693286680)
                val hintRowPolicy = i1_2.a(hintArrangement, centerAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val hintRowHash = composer.compoundKeyHash
                val hintRowLocals = composer.p()
                val hintRowContent = androidx.compose.ui.layout.a_2.j(hintModifier)
                if (applier !is o0.e_2) {
                    kotlin.jvm.internal.j_2.o()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.o(nodeFactory)
                } else {
                    composer.useNode()
                }
                h5.b_2.C(composer, hintRowPolicy, setMeasurePolicy)
                h5.b_2.C(composer, hintRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != hintRowHash) {
                    m0_2.F(hintRowHash, composer, hintRowHash, setHash)
                }
                m0_2.G(0, hintRowContent, j2_2(composer), composer, 2058660585)
                val hintColor = Color.White
                val hintSize = h5.e_2.E(12)
                composer.startReplaceableGroup(1843689440)
                // The switch action is looked up in the remembered slot first; only when the slot
                // holds Composer.Empty is RememberedActions.stateAction built from stepState with
                // 16, so a filled slot is reused without allocating.
                val rememberedSwitch = composer.rememberedValue()
                val switchToPassword = (
                    if (rememberedSwitch === empty) RememberedActions.stateAction(stepState, 16, composer)
                    else rememberedSwitch
                    ) as () -> Unit
                composer.t(false)
                // The hint text gets its action by passing modifier, switchToPassword and true to
                // h5.a_2.M; the voice-code, one-tap and help texts below use the same call with
                // their own actions.
                ka_2.b(
                    "\u6536\u4e0d\u5230\u9a8c\u8bc1\u7801\uff1f\u8bd5\u8bd5\u5bc6\u7801\u767b\u5f55\u5427",
                    h5.a_2.M(modifier, switchToPassword, true), hintColor, hintSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056
                )
                m0_2.J(composer, false, true, false, false)
            }
            composer.t(false)

            // Padded form column
            val gap = 30f
            // blockHeight (40f) appears in the outer padding, the login button modifier and the
            // help row modifier, so changing it moves all three together.
            val blockHeight = 40f
            val paddedModifier = androidx.compose.foundation.layout.a_2.t(modifier, gap, blockHeight)
            composer.startReplaceableGroup(-483455358)
            val topArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            val outerColumnPolicy = y.u_2.a(topArrangement, startAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val outerColumnHash = composer.compoundKeyHash
            val outerColumnLocals = composer.p()
            val outerColumnContent = androidx.compose.ui.layout.a_2.j(paddedModifier)
            if (applier !is o0.e_2) {
                kotlin.jvm.internal.j_2.o()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.o(nodeFactory)
            } else {
                composer.useNode()
            }
            h5.b_2.C(composer, outerColumnPolicy, setMeasurePolicy)
            h5.b_2.C(composer, outerColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != outerColumnHash) {
                m0_2.F(outerColumnHash, composer, outerColumnHash, setHash)
            }
            m0_2.G(0, outerColumnContent, j2_2(composer), composer, 2058660585)

            // fillModifier is the same e_2.a value the hint modifier starts from; here it is the
            // base of the inner column and later of the login button, the one-tap column and the
            // help row.
            val fillModifier = androidx.compose.foundation.layout.e_2.a
            composer.startReplaceableGroup(-483455358)
            val innerColumnPolicy = y.u_2.a(topArrangement, startAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val innerColumnHash = composer.compoundKeyHash
            val innerColumnLocals = composer.p()
            val innerColumnContent = androidx.compose.ui.layout.a_2.j(fillModifier)
            if (applier !is o0.e_2) {
                kotlin.jvm.internal.j_2.o()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.o(nodeFactory)
            } else {
                composer.useNode()
            }
            h5.b_2.C(composer, innerColumnPolicy, setMeasurePolicy)
            h5.b_2.C(composer, innerColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerColumnHash) {
                m0_2.F(innerColumnHash, composer, innerColumnHash, setHash)
            }
            m0_2.G(0, innerColumnContent, j2_2(composer), composer, 2058660585)

            // Title row
            composer.startReplaceableGroup(693286680)
            val startArrangement = Arrangement.Start
            val topAlignment = Alignment.Top
            val titleRowPolicy = i1_2.a(startArrangement, topAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val titleRowHash = composer.compoundKeyHash
            val titleRowLocals = composer.p()
            val titleRowContent = androidx.compose.ui.layout.a_2.j(modifier)
            if (applier !is o0.e_2) {
                kotlin.jvm.internal.j_2.o()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.o(nodeFactory)
            } else {
                composer.useNode()
            }
            h5.b_2.C(composer, titleRowPolicy, setMeasurePolicy)
            h5.b_2.C(composer, titleRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != titleRowHash) {
                m0_2.F(titleRowHash, composer, titleRowHash, setHash)
            }
            m0_2.G(0, titleRowContent, j2_2(composer), composer, 2058660585)
            // The title passes 22 and 28 through h5.e_2.E, while the subtitle below passes 11 and
            // 16 and uses onSurface combined with 0.6f through g1.s_2.b.
            ka_2.b(
                "\u624b\u673a\u53f7\u767b\u5f55", null, g4_2.f(composer).onSurface, h5.e_2.E(22), null, null, null, 0L, null,
                null, h5.e_2.E(28), 0, false, 0, 0, null, null, composer, 3078, 6, 130034
            )
            m0_2.J(composer, false, true, false, false)
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, 6f), composer)
            // The subtitle is three strings passed together to m0_2.M; only the middle one depends
            // on the step, taking the first choice when stepState is VerifyCode and the second in
            // every other step.
            val currentStep = stepState.value
            val verifyStep = LoginStep.VerifyCode
            ka_2.b(
                m0_2.M(
                    "\u672a\u6ce8\u518c\u624b\u673a\u53f7",
                    if (currentStep == verifyStep) "\u9a8c\u8bc1\u540e" else "\u9996\u6b21\u5bc6\u7801\u767b\u5f55",
                    "\u5373\u53ef\u5b8c\u6210\u6ce8\u518c"
                ),
                null, g1.s_2.b(g4_2.f(composer).onSurface, 0.6f), h5.e_2.E(11), null, null, null, 0L, null, null,
                h5.e_2.E(16), 0, false, 0, 0, null, null, composer, 3072, 6, 130034
            )
            m0_2.J(composer, false, true, false, false)
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, gap), composer)
            // The phone field gets 11 as its fourth argument, the same length isPhoneValid demands
            // below, plus the same l1_2(3, 0, 27) value the code field uses.
            h5.f_2.e(
                z_2.A(R.drawable.phonecall, composer), phoneText,
                "\u8bf7\u8f93\u516511\u4f4d\u624b\u673a\u53f7\u7801", 11, null, l1_2(3, 0, 27), composer, 200064, 16
            )
            // fieldGap (20f) separates the phone field from the next field and, in the password
            // branch, the password field from the captcha field.
            val fieldGap = 20f
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, fieldGap), composer)
            // Only two layouts exist: VerifyCode shows the code field and the optional resend row,
            // and every other LoginStep value falls into the password and captcha branch, matching
            // the else arm of loginEnabled.
            if (stepState.value == verifyStep) {
                // Verification code input
                composer.startReplaceableGroup(1843691553)
                val lockIcon = z_2.A(R.drawable.lock, composer)
                val codeKeyboard = l1_2(3, 0, 27)
                // sendCodeSlot is built fresh on each composition rather than remembered, carrying
                // the phone text, countdown, scope, view model, context and phoneFocusState with
                // 2. It is wrapped under key 2057651532 by h5.a_2.O before reaching the field,
                // whose 6 matches the length isCodeValid checks.
                val sendCodeSlot = FieldSlotContent(phoneText, countdownState, scope, authViewModel, context, phoneFocusState, 2)
                h5.f_2.e(
                    lockIcon, codeText, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801", 6,
                    h5.a_2.O(composer, 2057651532, sendCodeSlot), codeKeyboard, composer, 224640, 0
                )
                composer.startReplaceableGroup(1843692664)
                // showResendOptions is a plain constructor value, not a state, so for a given
                // lambda instance the resend row is either always present in the VerifyCode step
                // or never present.
                if (showResendOptions) {
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, 4f), composer)
                    composer.startReplaceableGroup(693286680)
                    val resendRowPolicy = i1_2.a(startArrangement, topAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val resendRowHash = composer.compoundKeyHash
                    val resendRowLocals = composer.p()
                    val resendRowContent = androidx.compose.ui.layout.a_2.j(modifier)
                    if (applier !is o0.e_2) {
                        kotlin.jvm.internal.j_2.o()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.o(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h5.b_2.C(composer, resendRowPolicy, setMeasurePolicy)
                    h5.b_2.C(composer, resendRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != resendRowHash) {
                        m0_2.F(resendRowHash, composer, resendRowHash, setHash)
                    }
                    m0_2.G(0, resendRowContent, j2_2(composer), composer, 2058660585)
                    // The resend row shows one of two texts depending on the countdown. At 0 it
                    // shows the prompt plus the voice-code text with its VoiceCodeAction. At any
                    // non-zero value, such as 45 or a negative number, it shows only the waiting
                    // text, which has no action.
                    if (countdownState.value == 0) {
                        composer.startReplaceableGroup(372808409)
                        val promptSize = h5.e_2.E(12)
                        val promptLineHeight = h5.e_2.E(16)
                        ka_2.b(
                            "\u6536\u4e0d\u5230\u77ed\u4fe1\u9a8c\u8bc1\u7801\uff1f\u70b9\u51fb", null,
                            g1.s_2.b(g4_2.f(composer).onSurface, 0.6f), promptSize, null, null, null, 0L, null, null,
                            promptLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6, 130034
                        )
                        val voiceSize = h5.e_2.E(12)
                        val voiceLineHeight = h5.e_2.E(16)
                        val voiceColor = g4_2.f(composer).primary
                        // VoiceCodeAction is created anew on every composition from the phone
                        // text, context, scope, view model, phoneFocusState and 4.
                        ka_2.b(
                            "\u53d1\u9001\u8bed\u97f3\u9a8c\u8bc1\u7801",
                            h5.a_2.M(modifier, VoiceCodeAction(phoneText, context, scope, authViewModel, phoneFocusState, 4), true),
                            voiceColor, voiceSize, null, null, null, 0L, null, null, voiceLineHeight, 0, false, 0, 0,
                            null, null, composer, 3078, 6, 130032
                        )
                        composer.t(false)
                    } else {
                        composer.startReplaceableGroup(372809677)
                        val sentSize = h5.e_2.E(12)
                        val sentLineHeight = h5.e_2.E(16)
                        ka_2.b(
                            "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", null,
                            g1.s_2.b(g4_2.f(composer).onSurface, 0.6f), sentSize, null, null, null, 0L, null, null,
                            sentLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6, 130034
                        )
                        composer.t(false)
                    }
                    m0_2.J(composer, false, true, false, false)
                }
                composer.t(false)
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, 16f), composer)
                composer.t(false)
            } else {
                // Password and captcha inputs
                composer.startReplaceableGroup(1843694609)
                // The password field gets 15 and l1_2(7, 0, 27); loginEnabled applies no length
                // rule of 15 and only requires the password to be non-empty.
                h5.f_2.e(
                    z_2.A(R.drawable.lock, composer), passwordText, "\u8bf7\u8f93\u5165\u5bc6\u7801", 15, null,
                    l1_2(7, 0, 27), composer, 200064, 16
                )
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, fieldGap), composer)
                val lockIcon = z_2.A(R.drawable.lock, composer)
                val captchaKeyboard = l1_2(1, 0, 27)
                // The captcha field's 4 matches isCaptchaValid. Its slot is a FieldSlotContent
                // built from passwordState, codeState, scope, context, verifyCodeState and
                // agreementState with 3, wrapped under key -1486618676.
                h5.f_2.e(
                    lockIcon, captchaText, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801", 4,
                    h5.a_2.O(
                        composer, -1486618676,
                        FieldSlotContent(passwordState, codeState, scope, context, verifyCodeState, agreementState, 3)
                    ),
                    captchaKeyboard, composer, 224640, 0
                )
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, 16f), composer)
                composer.t(false)
            }

            // The checks count characters of each TextState value on every composition regardless
            // of step; a 10-character phone, for example, makes isPhoneValid false and blocks
            // loginEnabled in both branches.
            val isPhoneValid = phoneText.value.length == 11
            val isCodeValid = codeText.value.length == 6
            val isCaptchaValid = captchaText.value.length == 4
            // In VerifyCode with phone length 11 and code length 6, loginEnabled is true even when
            // password and captcha are empty. In the password step, phone 11, captcha 4 and
            // password "a" give true, while a captcha of length 5 gives false.
            val loginEnabled = when (stepState.value) {
                LoginStep.VerifyCode -> isPhoneValid && isCodeValid
                else -> {
                    val hasPassword = passwordText.value.length > 0
                    isPhoneValid && isCaptchaValid && hasPassword
                }
            }

            // Login button, dimmed while the inputs are incomplete
            val buttonShape = f0.f_2.a(8)
            // loginEnabled selects the 1.0f or 0.3f value given to the draw modifier. The same
            // flag goes into LoginButtonAction, which also receives every text and flag state of
            // the form.
            val buttonModifier = androidx.compose.ui.draw.a_2.a(
                androidx.compose.foundation.layout.e_2.d(fillModifier, blockHeight),
                if (loginEnabled) 1.0f else 0.3f
            )
            // LoginButtonAction is built new on each composition, while the button content is the
            // shared LoginComposableSingletons.buttonContent.
            h5.c_2.g(
                LoginButtonAction(
                    scope, context, loginEnabled, authViewModel, phoneText, codeText, captchaText, passwordText,
                    onLoginClick, agreementText, uiState, stepState, agreementState, codeState, passwordState,
                    verifyCodeState
                ),
                buttonModifier, false, buttonShape, null, null, null, null, null,
                LoginComposableSingletons.buttonContent, composer, 805306368, 500
            )
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, 10f), composer)

            // Agreement row
            val agreementRowModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0f, 0.0f, 2)
            composer.startReplaceableGroup(693286680)
            val agreementRowPolicy = i1_2.a(startArrangement, centerAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val agreementRowHash = composer.compoundKeyHash
            val agreementRowLocals = composer.p()
            val agreementRowContent = androidx.compose.ui.layout.a_2.j(agreementRowModifier)
            if (applier !is o0.e_2) {
                kotlin.jvm.internal.j_2.o()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.o(nodeFactory)
            } else {
                composer.useNode()
            }
            h5.b_2.C(composer, agreementRowPolicy, setMeasurePolicy)
            h5.b_2.C(composer, agreementRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != agreementRowHash) {
                m0_2.F(agreementRowHash, composer, agreementRowHash, setHash)
            }
            m0_2.G(0, agreementRowContent, j2_2(composer), composer, 2058660585)
            // agreed is read through the LoginUiState that agreementText currently holds, so the
            // checkbox follows whichever LoginUiState is in that state at this composition.
            val agreed = agreementText.value.agreementChecked.value as Boolean
            val checkboxColors = g4_2.d(g4_2.f(composer).primary, androidx.compose.ui.graphics.a_2.e(0.3f, 16), composer)
            val checkboxModifier = androidx.compose.ui.draw.a_2.i(androidx.compose.foundation.layout.e_2.l(modifier, 18f))
            composer.startReplaceableGroup(372815578)
            // The checkbox handler is stored with updateRememberedValue on the first pass and
            // reused afterwards without comparing agreementText. The one-tap action below works
            // differently: it is rebuilt when its callback changes.
            var rememberedChange = composer.rememberedValue()
            if (rememberedChange === empty) {
                rememberedChange = StateUpdate(agreementText, 12)
                composer.updateRememberedValue(rememberedChange)
            }
            val onCheckedChange = rememberedChange as (Boolean) -> Unit
            composer.t(false)
            m0.g1_2.a(agreed, onCheckedChange, checkboxModifier, false, checkboxColors, null, composer, 432, 40)
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.o(modifier, 4f), composer)
            // The guard compares constants, so with weight 1.0 it never throws; a weight of 0 or
            // below in both places would make it throw IllegalArgumentException.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // fill is true, and 1.0f and Float.MAX_VALUE go through h5.f_2.J, so the agreement
            // text takes the row space left after the checkbox and the spacer.
            val weightModifier = LayoutWeightElement(h5.f_2.J(1.0f, Float.MAX_VALUE), true)
            val agreementSize = h5.e_2.E(12)
            val agreementColor = androidx.compose.ui.graphics.a_2.e(0.6f, 16)
            // isLoadingState is the AnnotatedString shown here and is also given, with context and
            // 1, to AnnotatedTextClick, so the text and its click handler work from the same
            // string.
            h5.d_2.a(
                isLoadingState, weightModifier, h0_2(agreementColor, agreementSize, null, null, 0L, 0, 0L, 16777212),
                false, 0, 0, null, AnnotatedTextClick(isLoadingState, context, 1), composer, 0, 120
            )
            m0_2.J(composer, false, true, false, false)
            // 80f separates the agreement row from the one-tap column and is the largest spacer in
            // the form, against 30, 20, 16, 10, 6 and 4 elsewhere.
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, 80f), composer)

            // One-tap login column
            val centerHorizontally = Alignment.CenterHorizontally
            composer.startReplaceableGroup(-483455358)
            // Unlike the other columns, which align their children with Alignment.Start, this one
            // passes Alignment.CenterHorizontally.
            val oneTapColumnPolicy = y.u_2.a(topArrangement, centerHorizontally, composer)
            composer.startReplaceableGroup(-1323940314)
            val oneTapColumnHash = composer.compoundKeyHash
            val oneTapColumnLocals = composer.p()
            val oneTapColumnContent = androidx.compose.ui.layout.a_2.j(fillModifier)
            if (applier !is o0.e_2) {
                kotlin.jvm.internal.j_2.o()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.o(nodeFactory)
            } else {
                composer.useNode()
            }
            h5.b_2.C(composer, oneTapColumnPolicy, setMeasurePolicy)
            h5.b_2.C(composer, oneTapColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != oneTapColumnHash) {
                m0_2.F(oneTapColumnHash, composer, oneTapColumnHash, setHash)
            }
            m0_2.G(0, oneTapColumnContent, j2_2(composer), composer, 2058660585)
            val oneTapColor = g4_2.f(composer).secondary
            val oneTapSize = h5.e_2.E(16)
            val oneTapWeight = FontWeight.Medium
            composer.startReplaceableGroup(372817586)
            // The one-tap handler is rebuilt when composer.changed reports a different
            // onOneTapLoginClick or the slot still holds Composer.Empty; otherwise the stored
            // WrappedAction built with 21 is reused.
            val clickChanged = composer.changed(onOneTapLoginClick)
            var rememberedOneTap = composer.rememberedValue()
            if (clickChanged || rememberedOneTap === empty) {
                rememberedOneTap = WrappedAction(onOneTapLoginClick, 21)
                composer.updateRememberedValue(rememberedOneTap)
            }
            val oneTapAction = rememberedOneTap as () -> Unit
            composer.t(false)
            ka_2.b(
                "\u4f7f\u7528\u624b\u673a\u53f7\u4e00\u952e\u767b\u5f55", h5.a_2.M(modifier, oneTapAction, true),
                oneTapColor, oneTapSize, null, oneTapWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 199686, 0, 131024
            )
            m0_2.J(composer, false, true, false, false)
            // Group 357427829 is opened with no content between it and the calls that follow.
            composer.startReplaceableGroup(357427829)
            composer.t(false)
            composer.t(false)
            composer.t(true)
            composer.t(false)
            composer.t(false)

            // Help row aligned inside the root box
            val helpModifier = boxScope.a(
                androidx.compose.foundation.layout.a_2.w(fillModifier, 0.0f, 0.0f, 0.0f, blockHeight, 7),
                Alignment.BottomEnd
            )
            // helpModifier starts from fillModifier with blockHeight (40f) among its padding
            // values and 7 as the last argument, then goes through boxScope.a with
            // Alignment.BottomEnd. The row passes Arrangement.Center and Alignment.Top to i1_2.a.
            val helpArrangement = Arrangement.Center
            composer.startReplaceableGroup(693286680)
            val helpRowPolicy = i1_2.a(helpArrangement, topAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val helpRowHash = composer.compoundKeyHash
            val helpRowLocals = composer.p()
            val helpRowContent = androidx.compose.ui.layout.a_2.j(helpModifier)
            if (applier !is o0.e_2) {
                kotlin.jvm.internal.j_2.o()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.o(nodeFactory)
            } else {
                composer.useNode()
            }
            h5.b_2.C(composer, helpRowPolicy, setMeasurePolicy)
            h5.b_2.C(composer, helpRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != helpRowHash) {
                m0_2.F(helpRowHash, composer, helpRowHash, setHash)
            }
            // This row invokes helpRowContent directly with j2_2(composer), composer and 0, then
            // opens group 2058660585 by hand; every other node passes that key as the last
            // argument of m0_2.G instead.
            helpRowContent.invoke(j2_2(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The help text's action is a ContextAction built from context with 9, created again
            // on each composition.
            ka_2.b(
                "\u767b\u5f55\u9047\u5230\u95ee\u9898\uff1f", h5.a_2.M(modifier, ContextAction(context, 9), true),
                g4_2.f(composer).primary, h5.e_2.E(14), null, null, null, 0L, null, null, h5.e_2.E(20), 0, false, 0, 0,
                null, null, composer, 3078, 6, 130032
            )
            m0_2.J(composer, false, true, false, false)
            m0_2.J(composer, false, true, false, false)
        }
    }
}
