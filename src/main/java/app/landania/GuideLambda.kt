/*
 * Serves as one three-argument function object whose integer kind selects one of several unrelated
 * bodies. invoke routes kinds 0 to 2 to createModifier, handles 3, 4 and 5 itself, and sends every
 * other kind to layoutContent, which branches again on 6, 7 and a default. The constructor values
 * first and second are untyped, and each branch casts them to the types it expects, so a kind
 * built with the wrong pair fails with a ClassCastException. The composable branches share one
 * pattern: read rememberedValue, compare it by identity with Composer.Empty or ask changed() about
 * the inputs, and when needed build a new value and store it with updateRememberedValue. The third
 * argument is the changed bitmask in the composable kinds and the span end in kind 3.
 */
package app.landania

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import com.seltania.lvxingzong.data.api.ResUserInfo
import kotlin.jvm.internal.Lambda
import app.compose.ka_2
import androidx.compose.runtime.State
import o0.j3_2
import o0.*
import m0.C
import m0.t
import h5.P
import h5.a0
import h5.g
import e5.L
import e5.f
import androidx.compose.foundation.k
import androidx.compose.foundation.layout.v
import f1.a
import i2.a
import t.c
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import app.auth.StoreBundle
import app.dialog.ConfirmDialogState
import app.dispatch.DispatchLambda
import app.launcher.SettingsLauncher
import app.media.MatisseTopBarViewState
import app.media.MediaBucket
import app.refresh.UltraSwipeRefreshState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import local.LocalConfirmDialogState
import profile.ProfileLambdas

/**
 * Three-argument composable lambda whose behaviour is selected by [kind].
 */
class GuideLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns the Modifier for kinds 0, 1 and 2. Each branch opens groups with fixed keys before
     * it reads slots. Slots are matched by position, so the order of rememberedValue reads inside
     * a branch must stay the same for stored values to line up across recompositions.
     */
    fun createModifier(modifier: Modifier?, composer: Composer): Modifier {
        // A slot that has never been written returns this sentinel. Every branch compares with it
        // by identity to detect the first composition.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-353972293)
                // When first is null, a2_2.a takes its place. Either way, its a(...) is called
                // with second, which must be an InteractionSource.
                val indication = first as Indication?
                val instance = (indication ?: a2_2.a).a(second as InteractionSource, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                // Besides answering, changed() records instance in this slot, so the next pass
                // compares against this value.
                val changed = composerImpl.changed(instance)
                var cached = composerImpl.rememberedValue()
                // Rebuild the modifier only when the indication instance changed
                if (changed || cached === empty) {
                    cached = p1_2(instance)
                    composerImpl.updateRememberedValue(cached)
                }
                composerImpl.t(false)
                // The cast holds because this slot only ever receives p1_2 instances from the line
                // above.
                val result = cached as p1_2
                composerImpl.t(false)
                return result
            }
            // Kind 1 keeps three remembered values in order: a scope holder, a state that starts
            // at null, and a function keyed on that state and the interaction source. It returns a
            // SuspendPointerInputElement.
            1 -> {
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-102778667)
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                val rememberedScope = composerImpl.rememberedValue()
                // A holder is built from o0.t_2.k only on the first pass, and later passes reuse
                // it. The cast below requires the stored value to be an o0.d0_2.
                val scopeHolder = if (rememberedScope === empty) m0.m0_2.C(o0.t_2.k(composerImpl), composerImpl) else rememberedScope
                composerImpl.t(false)
                val scope = (scopeHolder as o0.d0_2).a
                // m1_2.j yields the next slot value. When that slot is empty, a new state holding
                // null is stored, so interactionState is null until something writes it.
                var rememberedState = m1_2.j(composerImpl, false, -492369756)
                if (rememberedState === empty) {
                    rememberedState = ra.d0_2.C0(null, j3_2.a)
                    composerImpl.updateRememberedValue(rememberedState)
                }
                composerImpl.t(false)
                val interactionState = rememberedState as MutableState<Any?>
                // first must be a one-argument function. It goes through ra.d0_2.M0 on every pass,
                // not just when it changes.
                val currentCallback = ra.d0_2.M0(first as Function1<Any?, Any?>, composerImpl)
                val interactionSource = second as MutableInteractionSource
                composerImpl.startReplaceableGroup(-585649902)
                // The non-short-circuit or makes both changed() calls run, so both slots are
                // recorded on every pass. With || a true first result would skip the second
                // record, and later comparisons would read the wrong slot.
                val changed = composerImpl.changed(interactionState) or composerImpl.changed(interactionSource)
                var rememberedEffect = composerImpl.rememberedValue()
                if (changed || rememberedEffect === empty) {
                    // The stored function is rebuilt when either the state or the interaction
                    // source differs from the last pass. It is then handed to o0.t_2.b together
                    // with interactionSource.
                    rememberedEffect = s_2(9, interactionState, interactionSource)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                val disposeEffect = rememberedEffect as Function1<Any?, Any?>
                composerImpl.t(false)
                o0.t_2.b(interactionSource, disposeEffect, composerImpl)
                // The handler gets the scope, the shared state, the interaction source and the
                // wrapped callback from first, so the effect above and this handler see the same
                // interactionState.
                val pointerHandler = g0.f2_2(scope, interactionState, interactionSource, currentCallback, null)
                val element = SuspendPointerInputElement(interactionSource, null, pointerHandler, 6)
                composerImpl.t(false)
                return element
            }
            else -> {
                // Any kind other than 0 and 1 lands here, and through invoke that is only kind 2.
                // first must be a no-argument function, and second must map a function to a
                // Modifier.
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(759876635)
                val targetCalculation = first as Function0<Any?>
                val animationSpec = i0.k0.a
                // This slot has no key. The state is built from targetCalculation only when the
                // slot is empty, so later passes keep the one made from the first function given.
                var rememberedTarget = m0.m0_2.t(composerImpl, -1589795249, -492369756)
                if (rememberedTarget === empty) {
                    rememberedTarget = ra.d0_2.I(targetCalculation)
                    composerImpl.updateRememberedValue(rememberedTarget)
                }
                composerImpl.t(false)
                val target = rememberedTarget as State<*>
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedAnimatable = composerImpl.rememberedValue()
                if (rememberedAnimatable === empty) {
                    // The animatable is seeded once from the target's f1.c_2 value as read at
                    // creation time. Converter and threshold come from i0.k0, the same source as
                    // animationSpec.
                    val initialValue = (target.value as f1.c_2).a
                    val initialOffset = f1.c_2(initialValue)
                    val converter = i0.k0.b
                    val threshold = i0.k0.c
                    val thresholdOffset = f1.c_2(threshold)
                    rememberedAnimatable = t.e_2(initialOffset, converter, thresholdOffset, 8)
                    composerImpl.updateRememberedValue(rememberedAnimatable)
                }
                composerImpl.t(false)
                val animatable = rememberedAnimatable as t.e_2
                // The key is y9.o_2.a, the same constant invoke returns, and the block built by
                // i0.j0 links target to animatable.
                o0.t_2.e(y9.o_2.a, i0.j0(target, animatable, null), composerImpl)
                val animationState = animatable.c
                composerImpl.t(false)
                val modifierFactory = second as Function1<Any?, Any?>
                composerImpl.startReplaceableGroup(1714568984)
                // The provider is rebuilt only when animatable.c differs from the last pass, so
                // modifierFactory sees a new function just then.
                val changed = composerImpl.changed(animationState)
                var rememberedProvider = composerImpl.rememberedValue()
                if (changed || rememberedProvider === empty) {
                    rememberedProvider = z.r_2(animationState, 4)
                    composerImpl.updateRememberedValue(rememberedProvider)
                }
                val positionProvider = rememberedProvider as Function0<Any?>
                composerImpl.t(false)
                // second must return a Modifier, or this cast throws.
                val result = modifierFactory.invoke(positionProvider) as Modifier
                composerImpl.t(false)
                return result
            }
        }
    }

    /**
     * Draws column content for kinds 6 and 7 and every other kind that reaches it, which through
     * invoke means any kind not in 0 to 5. Each branch starts with the same check: when changed
     * masked with 0x51 equals 16 and B() returns true, skipToGroupEnd runs and nothing is drawn.
     */
    fun layoutContent(scope: ColumnScope, composer: Composer, changed: Int) {
        val alignStart = Alignment.Start
        val empty = Composer.Empty
        val integer = 0
        val modifier = Modifier
        // Stays null unless kind 7 finds non-null user info. The test below treats null the same
        // as false.
        var vip: Boolean? = null
        when (kind) {
            // Settings guide. first must be a ScrollState and second a Context. It draws an outer
            // scrolling column with the scheme's background, a hint line, then a white card whose
            // rows each describe one device setting.
            6 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val scrollModifier = androidx.compose.foundation.a_2.o(
                    androidx.compose.foundation.layout.e_2.c(modifier, 1.0f),
                    first as ScrollState,
                )
                val colorSchemeLocal = m0.r1_2.a
                val composerImpl = composer as Composer
                // colorSchemeLocal is consumed again for the hint color and the link color, so
                // each read sees the ColorScheme current at that point.
                val backgroundColor = (composerImpl.consume(colorSchemeLocal) as ColorScheme).background
                val rectangleShape = RectangleShape
                val backgroundModifier = androidx.compose.foundation.a_2.f(scrollModifier, backgroundColor, rectangleShape)
                val context = second as Context
                composerImpl.startReplaceableGroup(-483455358)
                val arrangementTop = Arrangement.Top
                val measurePolicy = y.u_2.a(arrangementTop, alignStart, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.p()
                val nodeFactory = v1.k_2.b
                val content = androidx.compose.ui.layout.a_2.j(backgroundModifier)
                // Computed once and reused for the inner card, because both nodes go through the
                // same composer. If the applier is not an o0.e_2, j_2.o() is called and a
                // NullPointerException is thrown before any node work.
                val validApplier = composerImpl.applier is o0.e_2
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.o()
                    throw NullPointerException()
                }
                // While inserting, a fresh node comes from nodeFactory. Otherwise the node already
                // at this position is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = v1.k_2.e
                h5.b_2.C(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = v1.k_2.d
                h5.b_2.C(composerImpl, localMap, setLocalMap)
                val setCompositeHash = v1.k_2.f
                // The hash is written only on insert or when e5.b_2.L reports it unequal to the
                // remembered one, so an unchanged position skips the write.
                if (composerImpl.inserting || !e5.b_2.L(composerImpl.rememberedValue(), compositeHash)) {
                    m0.m0_2.F(compositeHash, composerImpl, compositeHash, setCompositeHash)
                }
                m0.m0_2.I(composerImpl, content, composerImpl, integer, 2058660585)
                // The value 16f is reused for the hint's padding and for the card's first and
                // third padding values. The card gets 8f and 20f in the other two places.
                val padding = 16f
                val hintModifier = androidx.compose.foundation.layout.a_2.s(modifier, padding)
                val hintFontSize = h5.e_2.E(14)
                val hintLineHeight = h5.e_2.E(20)
                // The hint says that system limits can make background location and features
                // misbehave, and it asks the user to follow the guide below. Its color is
                // onSurface combined with 0.7f, with size 14 and line height 20 from h5.e_2.E.
                ka_2.b(
                    "受系统限制，后台定位及功能可能会出现异常，请按照下方指引进行快速设置",
                    hintModifier,
                    g1.s_2.b((composerImpl.consume(colorSchemeLocal) as ColorScheme).onSurface, 0.7f),
                    hintFontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    o2.i_2(3),
                    hintLineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    3126,
                    6,
                    129520,
                )
                // The white background is applied before the padding values, so the padding sits
                // inside the white area.
                val cardModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.a_2.f(modifier, Color.White, rectangleShape),
                    padding,
                    8f,
                    padding,
                    20f,
                )
                // The card repeats the column setup with its own measure policy, local map and
                // hash. It reuses nodeFactory and the three setter values from the outer column.
                composerImpl.startReplaceableGroup(-483455358)
                val cardMeasurePolicy = y.u_2.a(arrangementTop, alignStart, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val cardCompositeHash = composerImpl.compoundKeyHash
                val cardLocalMap = composerImpl.p()
                val cardContent = androidx.compose.ui.layout.a_2.j(cardModifier)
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
                h5.b_2.C(composerImpl, cardMeasurePolicy, setMeasurePolicy)
                h5.b_2.C(composerImpl, cardLocalMap, setLocalMap)
                if (composerImpl.inserting || !e5.b_2.L(composerImpl.rememberedValue(), cardCompositeHash)) {
                    m0.m0_2.F(cardCompositeHash, composerImpl, cardCompositeHash, setCompositeHash)
                }
                m0.m0_2.I(composerImpl, cardContent, composerImpl, integer, 2058660585)
                // The power-saving warning asks the user to keep the battery charged and turn
                // power-saving mode off. It is the only card here with null as its third argument,
                // so it gets no launcher.
                e5.b_2.f(
                    "请勿开启【省电模式】",
                    "在省电模式下，本软件的运行可能会受到限制导致轨迹异常。尽量保持电量处于充足的状态，并且关闭省电模式。相关设置入口一般在状态栏或者电池相关设置里面。",
                    null,
                    null,
                    composerImpl,
                    54,
                    12,
                )
                // Each entry with an action passes SettingsLauncher(context, n) with its own n: 10, 11 and
                // 13 for the cards, and 12 for the link text below. Reordering the cards must keep
                // each n with its text.
                e5.b_2.f(
                    "电池优化白名单",
                    "系统为了省电，可能会在定位过程中误杀进程，需要您将本软件加入保护名单中。",
                    q8.c_2(SettingsLauncher(context, 10)),
                    null,
                    composerImpl,
                    566,
                    8,
                )
                // The embedded \n breaks split the text into steps that walk a settings path.
                e5.b_2.f(
                    "后台运行权限",
                    "将本软件加入后台保护名单，可以在一定程度上帮助app在后台持续运行。\n设置方法：自动运行应用程序～>打开应用开关>\n电池管理->未监视的应用程序>添加应用",
                    q8.c_2(SettingsLauncher(context, 11)),
                    null,
                    composerImpl,
                    566,
                    8,
                )
                val linkFontSize = h5.e_2.E(14)
                val linkColor = (composerImpl.consume(colorSchemeLocal) as ColorScheme).secondary
                val underline = TextDecoration.Underline
                // This link opens the detailed per-phone settings guide. It is plain text made
                // clickable by a_2.k around a SettingsLauncher, and it is drawn in the scheme's
                // secondary color with an underline.
                ka_2.b(
                    "查看手机详细设置说明",
                    androidx.compose.foundation.a_2.k(modifier, SettingsLauncher(context, 12)),
                    linkColor,
                    linkFontSize,
                    null,
                    null,
                    null,
                    0L,
                    underline,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    100666374,
                    0,
                    130800,
                )
                // The trailing \n in this description adds an empty line after the notification
                // explanation.
                e5.b_2.f(
                    "通知权限设置",
                    "为了提高应用后台保活率以及及时接收亲友的定位状态消息，请打开应用通知权限开关。\n",
                    q8.c_2(SettingsLauncher(context, 13)),
                    null,
                    composerImpl,
                    566,
                    8,
                )

                // The switch state lives in its own group, so it is created once and then keeps
                // the user's value across recompositions.
                composerImpl.startReplaceableGroup(-1942762629)
                var rememberedSwitch = composerImpl.rememberedValue()
                if (rememberedSwitch === empty) {
                    // Stored preference is read only when the preference store is available
                    val enabled: Boolean
                    if (x7.f_2.f != null) {
                        // The cast to Boolean assumes the value h5.c_2.a0 returns for
                        // "location_notification" is a Boolean.
                        enabled = h5.c_2.a0(true, "location_notification") as Boolean
                    } else {
                        enabled = true
                    }
                    rememberedSwitch = ra.d0_2.C0(enabled, j3_2.a)
                    composerImpl.updateRememberedValue(rememberedSwitch)
                }
                val notificationSwitch = rememberedSwitch as MutableState<Any?>
                composerImpl.t(false)
                // This row is about the foreground notification for background location. It is the
                // only row given a fourth argument, built by h5.a_2.O around f8.z_2 with
                // notificationSwitch, and its third argument is null.
                e5.b_2.f(
                    "后台定位前台通知",
                    "Android 8.0系统都会对后台应用获取用户当前位置的频率进行限制，只允许后台应用每小时接收几次位置更新。打开此开关可以绕过此限制，并会在通知栏显示一个定位通知，关闭此开关可能会导致后台定位异常。",
                    null,
                    h5.a_2.O(composerImpl, 1896890486, f8.z_2(notificationSwitch, 6)),
                    composerImpl,
                    3126,
                    4,
                )

                // The two J calls match the two nested column setups, one after the card rows and
                // one after h5.a_2.k. They must stay in this order.
                m0.m0_2.J(composerImpl, false, true, false, false)
                h5.a_2.k(null, composerImpl, 0, 1)
                m0.m0_2.J(composerImpl, false, true, false, false)
                return
            }
            // Profile section. first must be a StoreBundle whose first.state is read through
            // h5.f_2.P, and second must be a ScrollState. When t4.b_2.J returns true, a button is
            // drawn below u8.g_2.a. Otherwise a 20f spacer is drawn.
            7 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val userInfo = h5.f_2.P((first as StoreBundle).first.state, composer)
                val loggedIn = t4.b_2.J(composer)
                val navigatorLocal = LocalConfirmDialogState
                val composerImpl = composer as Composer
                // The dialog state and the context are read here so that s8.d_2 can capture both
                // for the button's action.
                val navigator = composerImpl.consume(navigatorLocal) as ConfirmDialogState
                val context = composerImpl.consume(LocalContext) as Context
                val scrollModifier = androidx.compose.foundation.a_2.o(
                    androidx.compose.foundation.layout.e_2.c(modifier, 1.0f),
                    second as ScrollState,
                )
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = y.u_2.a(Arrangement.Top, alignStart, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.p()
                val nodeFactory = v1.k_2.b
                val content = androidx.compose.ui.layout.a_2.j(scrollModifier)
                if (composerImpl.applier !is o0.e_2) {
                    kotlin.jvm.internal.j_2.o()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h5.b_2.C(composerImpl, measurePolicy, v1.k_2.e)
                h5.b_2.C(composerImpl, localMap, v1.k_2.d)
                val setCompositeHash = v1.k_2.f
                if (composerImpl.inserting || !e5.b_2.L(composerImpl.rememberedValue(), compositeHash)) {
                    m0.m0_2.F(compositeHash, composerImpl, compositeHash, setCompositeHash)
                }
                m0.m0_2.I(composerImpl, content, composerImpl, integer, 2058660585)
                u8.g_2.a(null, null, composerImpl, 0, 3)

                if (loggedIn) {
                    composerImpl.startReplaceableGroup(-25517354)
                    composerImpl.startReplaceableGroup(-25517303)
                    // userInfo is read inside the group. vip is set only when info is non-null, so
                    // missing info leaves the default colors.
                    val info = userInfo.value as ResUserInfo?
                    if (info != null) {
                        vip = info.vip
                    }
                    composerImpl.startReplaceableGroup(-25517273)
                    val buttonColors: ButtonColors
                    // VIP users get a dark button with white content
                    if (vip != null && vip) {
                        val white = Color.White
                        // Both container colors are the same RGBA value, 61, 71, 94, 255, and both
                        // content colors are white, so the button looks the same when disabled.
                        val containerColor = androidx.compose.ui.graphics.a_2.c(61, 71, 94, 255)
                        val disabledContainerColor = androidx.compose.ui.graphics.a_2.c(61, 71, 94, 255)
                        buttonColors = ButtonColors(containerColor, white, disabledContainerColor, white)
                    } else {
                        buttonColors = m0.o0_2.a(composerImpl)
                    }
                    composerImpl.t(false)
                    composerImpl.t(false)
                    // The fill modifier gets padding from u8.o_2.a, and the result gets 52f from
                    // e_2.d.
                    val buttonModifier = androidx.compose.foundation.layout.e_2.d(
                        androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.e_2.a, u8.o_2.a),
                        52f,
                    )
                    // ProfileLambdas.actionButtonContent supplies what is drawn inside the button,
                    // and s8.d_2 with kind 0 supplies its action.
                    h5.c_2.g(s8.d_2(navigator, context, 0), buttonModifier, false, null, buttonColors, null, null, null, null, ProfileLambdas.actionButtonContent, composerImpl, 805306416, 492)
                } else {
                    // Each branch opens one group with its own key, and the single t(false) after
                    // the if and else follows whichever ran.
                    composerImpl.startReplaceableGroup(-25516133)
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, 20f), composerImpl)
                }
                composerImpl.t(false)
                m0.m0_2.J(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // Menu of media buckets. first must be a MatisseTopBarViewState, and second must
                // be a no-argument callback. One item is drawn per bucket, in list order.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val menu = first as MatisseTopBarViewState
                for (item in menu.mediaBuckets as List<MediaBucket>) {
                    val fillWidth = androidx.compose.foundation.layout.e_2.a
                    val horizontalPadding = 8f
                    val verticalPadding = 2f
                    // The item padding is 8f on the first and third sides and 2f on the second and
                    // fourth, as passed to y.c1_2.
                    val contentPadding = y.c1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val itemText = h5.a_2.O(composer, 766847169, l9.p_2(item, menu))
                    val composerImpl = composer as Composer
                    // Every iteration uses the same group key, so slots are matched by position.
                    // If buckets are reordered, the changed() checks see new items, and the click
                    // handlers are rebuilt.
                    composerImpl.startReplaceableGroup(1948370978)
                    val onSelect = second as Function0<Any?>
                    // Uses the non-short-circuit or so all three changed() calls record their
                    // slots on every iteration.
                    val itemChanged = composerImpl.changed(onSelect) or composerImpl.changed(menu) or composerImpl.changed(item)
                    var rememberedClick = composerImpl.rememberedValue()
                    if (itemChanged || rememberedClick === empty) {
                        // The stored handler captures onSelect, the menu and this bucket, so each
                        // item keeps its own bucket.
                        rememberedClick = DispatchLambda(18, onSelect, menu, item)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<Any?>
                    composerImpl.t(false)
                    h5.b_2.g(itemText, onClick, fillWidth, null, null, false, null, contentPadding, null, composerImpl, 12583302, 376)
                }
                return
            }
        }
    }

    /**
     * Dispatches on kind. Except for kinds 0 to 2, which return the Modifier from createModifier,
     * every branch returns y9.o_2.a.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val unit = y9.o_2.a
        when (kind) {
            0, 1, 2 -> {
                // p2 must still be a Number even here, because it is cast and converted before
                // createModifier runs.
                val modifier = p0 as Modifier?
                val composer = p1 as Composer
                (p2 as Number).toInt()
                return createModifier(modifier, composer)
            }
            3 -> {
                // Kind 3 sets a typeface span on first over the range from start to end. second
                // resolves the typeface from family, weight, style and synthesis. For example, a
                // SpanStyle that sets only FontWeight.Bold produces a call with a null family,
                // Bold, FontStyle(0) and i2.l_2(1).
                val style = p0 as SpanStyle
                val start = (p1 as Number).toInt()
                val end = (p2 as Number).toInt()
                val spannable = first as Spannable
                val resolveTypeface = second as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily = style.fontFamily
                val weight = style.fontWeight
                // Missing parts take defaults: FontWeight.Normal for weight, 0 for the style value
                // and 1 for the synthesis value.
                val fontWeight = weight ?: FontWeight.Normal
                val fontStyleSource = style.fontStyle
                val fontStyleValue = if (fontStyleSource != null) fontStyleSource.a else 0
                val fontStyle = FontStyle(fontStyleValue)
                val synthesisSource = style.fontSynthesis
                val synthesisValue = if (synthesisSource != null) synthesisSource.a else 1
                val typeface = resolveTypeface.invoke(fontFamily, fontWeight, fontStyle, i2.l_2(synthesisValue)) as Typeface
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start
                // or end does not pick up the typeface.
                spannable.setSpan(g2.m_2(typeface), start, end, 33)
                return unit
            }
            4 -> {
                // Kind 4 draws a button label. first holds the send status and second the
                // remaining seconds. For example, status 0 with 5 seconds left shows "5秒后发送，点击取消",
                // meaning sending in 5 seconds, tap to cancel.
                val buttonScope = p0 as RowScope
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val sendStatus = first as MutableIntState
                val secondsLeft = second as MutableIntState
                val status = (sendStatus as IntState).f()
                // -1 failed, 1 sending, 2 sent, anything else counts down
                val text = if (status != -1) {
                    if (status != 1) {
                        if (status != 2) {
                            "${(secondsLeft as IntState).f()}秒后发送，点击取消"
                        } else {
                            "发送成功"
                        }
                    } else {
                        "发送中，点击取消"
                    }
                } else {
                    "发送失败"
                }
                // The label is drawn at size 16 from h5.e_2.E, with the other arguments left at
                // their defaults.
                ka_2.b(
                    text,
                    null,
                    0L,
                    h5.e_2.E(16),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    131062,
                )
                return unit
            }
            5 -> {
                // Kind 5 draws a list footer. If first holds a non-empty string, it shows that
                // text. Otherwise, if second holds true, it shows the indicator for footerState.
                // Otherwise it shows an end-of-list line.
                val footerState = p0 as UltraSwipeRefreshState
                val composer = p1 as Composer
                var changed = (p2 as Number).toInt()
                // When the low bits of changed are zero, the caller has not said whether
                // footerState changed, so it is checked here: 4 means changed and 2 means same.
                // For example, 16 with an unchanged state becomes 18, which passes the 0x5b test
                // below. 16 with a changed state becomes 20, and 20 masked with 0x5b gives 16, so
                // the footer is redrawn.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as Composer).changed(footerState)) 4 else 2
                }
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val message = first as MutableState<Any?>
                val composerImpl: Composer
                // message.value must be a String. An empty value moves on to the check of second.
                if ((message.value as String).length > 0) {
                    composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(-550631265)
                    val value = message.value as String
                    val fontSize = h5.e_2.E(12)
                    ka_2.b(value, androidx.compose.foundation.layout.e_2.a, 0L, fontSize, null, null, null, 0L, null, o2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 130548)
                } else {
                    if ((second as MutableState<Any?>).value as Boolean) {
                        val loadingComposer = composer as Composer
                        loadingComposer.startReplaceableGroup(-550631014)
                        // changed masked with 0xe passes along the footerState bits worked out
                        // above.
                        com.king.ultraswiperefresh.indicator.classic.a_2.a(footerState, null, null, null, null, null, false, null, null, null, 0.0f, null, loadingComposer, changed and 0xe, 0, 4094)
                        loadingComposer.t(false)
                        // This path closes its own group and returns, so the shared t(false) below
                        // serves only the text branches.
                        return unit
                    }
                    composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(-550630952)
                    val fontSize = h5.e_2.E(12)
                    // The end-of-list text says there is nothing more to load. Its color comes
                    // from a_2.e with 0.6f and 16.
                    ka_2.b("我们是有底线的~", androidx.compose.foundation.layout.e_2.a, androidx.compose.ui.graphics.a_2.e(0.6f, 16), fontSize, null, null, null, 0L, null, o2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3510, 0, 130544)
                }
                composerImpl.t(false)
                return unit
            }
            else -> {
                // Every kind not matched above, including 6, 7 and any negative value, goes to
                // layoutContent, so p0 must be a ColumnScope.
                layoutContent(p0 as ColumnScope, p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
