/*
 * Builds profile screen content as a three-argument lambda whose behavior is picked by switchId.
 * With switchId 0 it returns a modifier built from a remembered MutableInteractionSource, the
 * Indication read from LocalIndication, and the constructor's showAction, String, Role and
 * callback. With any other value it emits a tree of layout nodes and returns Unit. That tree nests
 * in a fixed order: an outer column, a header box with the user name, a card box holding an inner
 * column and a row, an optional badge box, the feature and tool sections, and finally either an
 * action button or a gap, chosen by showAction. Every name and flag is read again from
 * userInfo.value where it is used, so a null ResUserInfo falls through to the non-VIP choice at
 * each point.
 */
package app.landania

import app.follow.LogoutDialogAction
import android.content.Context
import com.seltania.lvxingzong.data.api.ResUserInfo
import kotlin.jvm.internal.Lambda
import app.launcher.SettingsLauncher
import app.compose.ka_2
import androidx.compose.runtime.State
import profile.ProfileDimens
import profile.ProfileLambdas
import profile.ProfileWidgets
import theme.ThemeColors
import androidx.compose.foundation.Indication
import app.dialog.ConfirmDialogState
import o0.B
import o0.a
import o0.o
import o0.p
import o0.t
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * 按 switchId 分派的三参数 lambda：
 * 0 生成可点击修饰符，其他值绘制用户信息与 VIP 状态卡片。
 */
public class VipCardContent(
    val showAction: Boolean,
    val userState: Any?,
    val context: Any?,
    val callback: Any?,
    val switchId: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    /**
     * The constructor fields change type with switchId. For 0, userState is a String?, context a
     * Role? and callback a () -> Unit. For any other value, userState must be a State, context an
     * Android Context and callback a ConfirmDialogState. A mismatch throws ClassCastException at the
     * casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty is held here so that the two remembered values below can be compared
        // against it by identity.
        val emptyValue = Composer.Empty
        // noChanges is passed as the changed-flags argument to every m0.m0_2.I call that opens a
        // node's content.
        val noChanges: Int = 0
        // The bare Modifier is the starting chain for the header, inner column, row, spacings,
        // badge and the switchId 0 result. The root, card and button chains start from fillWidth
        // instead.
        val modifier = Modifier
        // Only 0 is matched. Every other switchId, including negative ones, takes the layout
        // branch.
        when (switchId) {
            0 -> {
                // p1 is never read in either branch. In this branch p3 is also unused, and only p2
                // matters, as the Composer.
                val composer = p2 as Composer
                composer.startReplaceableGroup(-756081143)
                // The indication is read from LocalIndication at this call site, so the modifier
                // uses whatever indication the surrounding composition provides.
                val indication = composer.consume(LocalIndication) as Indication
                composer.startReplaceableGroup(-492369756)
                val cached = composer.rememberedValue()
                // The value from composer.K() is kept unless it is the very same object as
                // Composer.Empty (identity, not equals). Only then does m0.m0_2.D build a new one.
                val interactionSource = if (cached === emptyValue) m0.m0_2.D(composer) else cached
                composer.t(false)
                // userState and context are cast to nullable types here, so null passes. The other
                // branch casts the same fields to non-null types and would throw on null.
                val clickable = androidx.compose.foundation.a_2.i(
                    modifier, interactionSource as MutableInteractionSource, indication, showAction, userState as String?,
                    context as Role?, callback as () -> Unit
                )
                composer.t(false)
                // The returned value is the modifier itself, so callers of branch 0 get a Modifier
                // rather than Unit.
                return clickable
            }
            else -> {
                val composer = p2 as Composer
                // p3 carries the change flags as a Number. A null or non-numeric p3 throws at this
                // cast before anything is drawn.
                val changed = (p3 as Number).toInt()
                // The body is skipped only when bit 0x10 is set and bits 0x01 and 0x40 are clear
                // in changed, and composer.B() returns true. For example, changed = 16 gives 16
                // and 0x51 = 16, so the B() check decides. changed = 17 gives 17 and changed = 80
                // gives 0x50; neither equals 16, so both always draw.
                if ((changed and 0x51) == 16 && (composer as Composer).B()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.e_2.a
                    // fillWidth is reused below as the base of the card and action button
                    // modifiers, so changing it moves all three.
                    val scrolled = androidx.compose.foundation.a_2.o(fillWidth, androidx.compose.foundation.a_2.m(composer))
                    val colorSchemeLocal = m0.r1_2.a
                    val impl = composer as Composer
                    // The root background is the ColorScheme background found through m0.r1_2.a in
                    // the current composition, with RectangleShape.
                    val backgroundColor = (impl.consume(colorSchemeLocal) as ColorScheme).background
                    val rectangle = RectangleShape
                    val rootModifier = androidx.compose.foundation.a_2.f(scrolled, backgroundColor, rectangle)
                    // All three casts are to non-null types, so this branch needs userState,
                    // context and callback to be non-null.
                    val userInfo = userState as State<*>
                    val appContext = context as Context
                    val viewModel = callback as ConfirmDialogState

                    // 外层 Column
                    impl.startReplaceableGroup(-483455358)
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    val columnPolicy = y.u_2.a(top, start, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val columnHash = impl.compoundKeyHash
                    val columnLocals = impl.p()
                    val constructor = v1.k_2.b
                    val columnContent = androidx.compose.ui.layout.a_2.j(rootModifier)
                    // The applier check runs once, and its result is reused before each node that
                    // follows.
                    val validApplier = impl.applier is o0.e_2
                    if (!validApplier) {
                        kotlin.jvm.internal.j_2.o()
                    }
                    impl.startReusableNode()
                    // When inserting, impl.o gets the shared constructor. Otherwise useNode reuses
                    // the node already in place. The same start, insert-or-use, set-policy,
                    // set-locals, set-hash sequence repeats for every node below and must keep
                    // that order.
                    if (impl.inserting) {
                        impl.o(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = v1.k_2.e
                    h5.b_2.C(impl, columnPolicy, setMeasurePolicy)
                    val setLocals = v1.k_2.d
                    h5.b_2.C(impl, columnLocals, setLocals)
                    val setHash = v1.k_2.f
                    // The compound key hash is passed to m0.m0_2.F only on insert or when it
                    // differs from the remembered value. For example, a hash of 42 that is
                    // remembered as 42 on recomposition skips the call.
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        m0.m0_2.F(columnHash, impl, columnHash, setHash)
                    }
                    // Each node's content is opened with the key 2058660585; every node in this
                    // tree uses that same key.
                    m0.m0_2.I(impl, columnContent, impl, noChanges, 2058660585)

                    // 头部：用户名
                    val padding = 16f
                    // padding (16f) fills three of the four padding slots, and 0.0f goes in the
                    // second.
                    val headerModifier = androidx.compose.foundation.layout.a_2.w(modifier, padding, 0.0f, padding, padding, 2)
                    impl.startReplaceableGroup(733328855)
                    val topStart = Alignment.TopStart
                    val headerPolicy = y.o_2.c(topStart, false, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val headerHash = impl.compoundKeyHash
                    val headerLocals = impl.p()
                    val headerContent = androidx.compose.ui.layout.a_2.j(headerModifier)
                    if (!validApplier) {
                        kotlin.jvm.internal.j_2.o()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.o(constructor)
                    } else {
                        impl.useNode()
                    }
                    h5.b_2.C(impl, headerPolicy, setMeasurePolicy)
                    h5.b_2.C(impl, headerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != headerHash) {
                        m0.m0_2.F(headerHash, impl, headerHash, setHash)
                    }
                    m0.m0_2.I(impl, headerContent, impl, noChanges, 2058660585)
                    // A null user gives UserNameRow an empty name and a false VIP flag.
                    val headerUser = userInfo.value as ResUserInfo?
                    val name = headerUser?.name ?: ""
                    val vipUser = userInfo.value as ResUserInfo?
                    ProfileWidgets.UserNameRow(name, if (vipUser != null) vipUser.vip else false, impl, 0)
                    m0.m0_2.J(impl, false, true, false, false)

                    // VIP 卡片
                    val horizontalPadding = ProfileDimens.horizontalPadding
                    // The card is inset from fillWidth by ProfileDimens.horizontalPadding, the
                    // same value the action button uses later.
                    val cardPadded = androidx.compose.foundation.layout.a_2.u(fillWidth, horizontalPadding, 0.0f, 2)
                    val corner = 8f
                    // The card's clip takes f0.f_2.a(corner) and its fill is a fixed long color
                    // value. corner (8f) is reused later in the badge's modifier.
                    val cardBackground = androidx.compose.foundation.a_2.f(
                        androidx.compose.ui.draw.a_2.b(cardPadded, f0.f_2.a(corner)),
                        androidx.compose.ui.graphics.a_2.d(4280167245L), rectangle
                    )
                    impl.startReplaceableGroup(-1961425328)
                    val cachedSource = impl.rememberedValue()
                    // The same reuse rule as the clickable applies: the value is kept unless it is
                    // identical to Composer.Empty, and the result must be a MutableInteractionSource.
                    val cardSource = (if (cachedSource === emptyValue) m0.m0_2.D(impl) else cachedSource) as MutableInteractionSource
                    impl.t(false)
                    // The card's click target is a SettingsLauncher built from the Context passed
                    // to the constructor.
                    val cardModifier = androidx.compose.foundation.a_2.j(
                        cardBackground, cardSource, null, false, null,
                        SettingsLauncher(appContext, 27), 28
                    )
                    impl.startReplaceableGroup(733328855)
                    val cardPolicy = y.o_2.c(topStart, false, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val cardHash = impl.compoundKeyHash
                    val cardLocals = impl.p()
                    val cardContent = androidx.compose.ui.layout.a_2.j(cardModifier)
                    if (!validApplier) {
                        kotlin.jvm.internal.j_2.o()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.o(constructor)
                    } else {
                        impl.useNode()
                    }
                    h5.b_2.C(impl, cardPolicy, setMeasurePolicy)
                    h5.b_2.C(impl, cardLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != cardHash) {
                        m0.m0_2.F(cardHash, impl, cardHash, setHash)
                    }
                    m0.m0_2.I(impl, cardContent, impl, noChanges, 2058660585)

                    val innerPadding = 14f
                    // innerPadding (14f) pads the inner column and is also passed to f0.f_2.a for
                    // the badge clip.
                    val innerModifier = androidx.compose.foundation.layout.a_2.s(modifier, innerPadding)
                    impl.startReplaceableGroup(-483455358)
                    val innerPolicy = y.u_2.a(top, start, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val innerHash = impl.compoundKeyHash
                    val innerLocals = impl.p()
                    val innerContent = androidx.compose.ui.layout.a_2.j(innerModifier)
                    if (!validApplier) {
                        kotlin.jvm.internal.j_2.o()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.o(constructor)
                    } else {
                        impl.useNode()
                    }
                    h5.b_2.C(impl, innerPolicy, setMeasurePolicy)
                    h5.b_2.C(impl, innerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != innerHash) {
                        m0.m0_2.F(innerHash, impl, innerHash, setHash)
                    }
                    m0.m0_2.I(impl, innerContent, impl, noChanges, 2058660585)

                    val centerVertically = Alignment.CenterVertically
                    impl.startReplaceableGroup(693286680)
                    // The row lays its children out from the start and centers them vertically.
                    val rowPolicy = y.i1_2.a(Arrangement.Start, centerVertically, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val rowHash = impl.compoundKeyHash
                    val rowLocals = impl.p()
                    val rowContent = androidx.compose.ui.layout.a_2.j(modifier)
                    if (!validApplier) {
                        kotlin.jvm.internal.j_2.o()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.o(constructor)
                    } else {
                        impl.useNode()
                    }
                    h5.b_2.C(impl, rowPolicy, setMeasurePolicy)
                    h5.b_2.C(impl, rowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        m0.m0_2.F(rowHash, impl, rowHash, setHash)
                    }
                    m0.m0_2.I(impl, rowContent, impl, noChanges, 2058660585)
                    val statusUser = userInfo.value as ResUserInfo?
                    val title: String
                    // The title is chosen in three cases. If vip and vipForever are both true, the
                    // first string is used. If vip is true and vipForever is not, the second
                    // string is used. A null user, or vip false, gives the third string even when
                    // vipForever is true.
                    if (statusUser != null && statusUser.vip && (userInfo.value as ResUserInfo?)?.vipForever == true) {
                        title = "\u5df2\u5f00\u901a\u6c38\u4e45\u4f1a\u5458"
                    } else {
                        val currentUser = userInfo.value as ResUserInfo?
                        title = if (currentUser != null && currentUser.vip) "\u5df2\u5f00\u901a\u4f1a\u5458"
                        else "\u5f00\u901a\u4f1a\u5458\u4eab\u53d7VIP\u6743\u76ca"
                    }
                    // The title is sized with h5.e_2.E(16) and has a line height of h5.e_2.E(22),
                    // both in the theme accent color.
                    val titleSize = h5.e_2.E(16)
                    val titleLineHeight = h5.e_2.E(22)
                    val accent = ThemeColors.accent
                    ka_2.b(
                        title, null, accent, titleSize, null, null, null, 0L, null, null, titleLineHeight, 0, false, 0, 0,
                        null, null, impl, 3456, 6, 130034
                    )
                    m0.m0_2.J(impl, false, true, false, false)
                    val subtitleUser = userInfo.value as ResUserInfo?
                    val subtitle: String
                    // Only a VIP user gets the subtitle built by m0.m0_2.L from the fixed prefix
                    // and vipEndTime. A null user or vip false gets the other fixed string.
                    if (subtitleUser != null && subtitleUser.vip) {
                        val endUser = userInfo.value as ResUserInfo?
                        subtitle = m0.m0_2.L("\u4f1a\u5458\u622a\u6b62\u65e5\u671f\uff1a", endUser?.vipEndTime)
                    } else {
                        subtitle = "\u5b9a\u4f4d\u60a8\u5173\u5fc3\u7684\u4eba\u3001\u5386\u53f2\u8f68\u8ff9\u3001\u4e00\u952e\u6c42\u52a9\u7b49\u4e13\u5c5e\u529f\u80fd"
                    }
                    val subtitleSize = h5.e_2.E(12)
                    val subtitleLineHeight = h5.e_2.E(22)
                    // The subtitle is drawn in white at h5.e_2.E(12) with a line height of 22,
                    // smaller than the title at the same line height.
                    val white = Color.White
                    ka_2.b(
                        subtitle, null, white, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 0, false,
                        1, 0, null, null, impl, 3456, 3078, 121842
                    )
                    // A 10f value from e_2.d, passed to a_2.c, follows the subtitle inside the
                    // card.
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, 10f), impl)

                    // 非永久会员时显示续费/解锁按钮
                    impl.startReplaceableGroup(-1054352431)
                    val foreverUser = userInfo.value as ResUserInfo?
                    if (foreverUser == null || !foreverUser.vipForever) {
                        // The badge chain clips with innerPadding, fills with the accent color,
                        // applies 27f through e_2.d and then applies corner through a_2.u.
                        val badgeModifier = androidx.compose.foundation.layout.a_2.u(
                            androidx.compose.foundation.layout.e_2.d(
                                androidx.compose.foundation.a_2.f(
                                    androidx.compose.ui.draw.a_2.b(modifier, f0.f_2.a(innerPadding)), accent, rectangle
                                ), 27f
                            ), corner, 0.0f, 2
                        )
                        val center = Alignment.Center
                        impl.startReplaceableGroup(733328855)
                        val badgePolicy = y.o_2.c(center, false, impl)
                        impl.startReplaceableGroup(-1323940314)
                        val badgeHash = impl.compoundKeyHash
                        val badgeLocals = impl.p()
                        val badgeContent = androidx.compose.ui.layout.a_2.j(badgeModifier)
                        if (!validApplier) {
                            kotlin.jvm.internal.j_2.o()
                        }
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.o(constructor)
                        } else {
                            impl.useNode()
                        }
                        h5.b_2.C(impl, badgePolicy, setMeasurePolicy)
                        h5.b_2.C(impl, badgeLocals, setLocals)
                        if (impl.inserting || impl.rememberedValue() != badgeHash) {
                            m0.m0_2.F(badgeHash, impl, badgeHash, setHash)
                        }
                        m0.m0_2.I(impl, badgeContent, impl, noChanges, 2058660585)
                        val renewUser = userInfo.value as ResUserInfo?
                        ka_2.b(
                            if (renewUser != null && renewUser.vip) "\u7acb\u5373\u7eed\u8d39" else "\u7acb\u5373\u89e3\u9501",
                            null, 0L, h5.e_2.E(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                            3072, 0, 131062
                        )
                        m0.m0_2.J(impl, false, true, false, false)
                    }
                    m0.m0_2.J(impl, false, false, true, false)
                    m0.m0_2.J(impl, false, false, true, false)
                    impl.t(false)
                    androidx.compose.foundation.layout.a_2.c(
                        androidx.compose.foundation.layout.e_2.d(modifier, ProfileDimens.sectionSpacing), impl
                    )
                    // The feature section gets false for a null user, otherwise that user's vip
                    // flag. The tool section gets no user data.
                    val sectionUser = userInfo.value as ResUserInfo?
                    ProfileWidgets.VipFeatureSection(if (sectionUser != null) sectionUser.vip else false, null, impl, 0, 2)
                    ProfileWidgets.ToolSection(null, null, impl, 0, 3)

                    // showAction selects between two groups with distinct keys, so switching the
                    // flag replaces one subtree with the other.
                    if (showAction) {
                        impl.startReplaceableGroup(-1961422482)
                        impl.startReplaceableGroup(-1961422431)
                        val actionUser = userInfo.value as ResUserInfo?
                        val isVip: Boolean? = actionUser?.vip
                        impl.startReplaceableGroup(-1961422401)
                        val colors: ButtonColors
                        // isVip is null for a null user, so only an explicit true picks the custom
                        // colors. Null or false falls back to m0.o0_2.a(impl).
                        if (isVip != null && isVip) {
                            // The enabled and disabled containers are built from the same four
                            // values, and both content colors are white, so the two states share
                            // colors.
                            val container = androidx.compose.ui.graphics.a_2.c(61, 71, 94, 255)
                            val disabledContainer = androidx.compose.ui.graphics.a_2.c(61, 71, 94, 255)
                            colors = ButtonColors(container, white, disabledContainer, white)
                        } else {
                            colors = m0.o0_2.a(impl)
                        }
                        impl.t(false)
                        impl.t(false)
                        val buttonModifier = androidx.compose.foundation.layout.e_2.d(
                            androidx.compose.foundation.layout.a_2.s(fillWidth, horizontalPadding), 52f
                        )
                        // LogoutDialogAction receives the ConfirmDialogState with the value 2 and
                        // is the first argument to h5.c_2.g. The call also gets the 52f full-width
                        // padded modifier, the chosen colors and
                        // ProfileLambdas.actionButtonContent.
                        h5.c_2.g(
                            LogoutDialogAction(viewModel, 2), buttonModifier, false, null, colors, null, null, null, null,
                            ProfileLambdas.actionButtonContent, impl, 805306416, 492
                        )
                    } else {
                        impl.startReplaceableGroup(-1961421326)
                        // Without the action, a 20f value from e_2.d is passed to a_2.c in place
                        // of the button.
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, 20f), impl)
                    }
                    impl.t(false)
                    m0.m0_2.J(impl, false, true, false, false)
                }
                // The layout branch returns Unit whether it drew the tree or skipped to the group
                // end.
                return Unit
            }
        }
    }
}
