/*
 * Holds the three-argument composable bodies of the follow page in one class, with an integer
 * variant choosing which body runs. invoke casts the untyped arguments and routes them by variant:
 * 1 goes to an inline swipe-refresh indicator, 2 to 4 go to renderItem with a LazyItemScope, and
 * 0, 5 and any other value go to renderButton with a RowScope. Each helper then switches on
 * variant a second time. Every body first tests its changed bitmask and may skip its group before
 * drawing. The settings icon vector is kept in the static field u4.b_2.a, so all instances reuse
 * it after the first build.
 */
package app.follow

import androidx.compose.ui.Modifier
import app.friend.message.MessageComposables
import androidx.compose.ui.graphics.SolidColor
import kotlin.jvm.internal.Lambda
import app.compose.ka_2
import app.compose.m0_2
import androidx.compose.material3.ColorScheme
import app.compose.r1_2
import app.compose.r4_2
import androidx.compose.runtime.CompositionLocal
import o0.j2_2
import androidx.compose.runtime.CompositionLocalMap
import o0.B
import o0.a
import o0.g
import o0.o
import o0.p
import androidx.compose.ui.layout.MeasurePolicy
import y.i1_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.refresh.UltraSwipeRefreshState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.text.font.FontWeight

@Suppress("FunctionName")
class FollowPageLambda(@JvmField val variant: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * p3 is the changed bitmask and is always unboxed from a Number, so a third argument of any
     * other type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                renderButton(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            // Variant 1 hands its UltraSwipeRefreshState argument to the ultraswiperefresh classic indicator. Only
            // the low state bits of changed are passed on.
            1 -> {
                val state = p1 as UltraSwipeRefreshState
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 0x2 to 0x8 are all zero, the caller gave no verdict on state, so
                // composer.changed(state) supplies one: 4 means changed and 2 means the same.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as Composer).changed(state)) 4 else 2)
                }
                // Skips recomposition when nothing changed
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Only state and the composer carry real values here; every other parameter is
                // passed as null, false or 0.0f.
                com.king.ultraswiperefresh.indicator.classic.b_2.a(
                    state, null, null, null, null, null, false, null,
                    null, null, 0.0f, null, composer, changed and 0xe, 0, 4094
                )
                return Unit
            }

            // Variant 4 reaches the empty-state branch of renderItem, because renderItem sends
            // every variant other than 2 and 3 there.
            2, 3, 4 -> {
                renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                // Reached by variant 5 and by any value outside 0 to 4. renderButton then draws
                // the white label, since only variant 0 gets the icon.
                renderButton(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Draws one of two RowScope contents: variant 0 draws an icon plus a small label in the
     * primary colour, and every other variant draws a white label sized with h5.e_2.E(15). The
     * scope argument is never read.
     */
    fun renderButton(scope: RowScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // 0x51 == 16 holds only when bit 0x10 is set and bits 0x1 and 0x40 are clear. For
                // example, changed = 16 passes while 17 or 80 does not; B() must then also return
                // true for the skip.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The settings icon vector is built once and cached
                var icon0 = u4.b_2.a
                // The null test is the only guard, so the first call on any instance builds the
                // vector and later calls on every instance read the stored object.
                if (icon0 == null) {
                    val baseIcon = k1.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val groupScope = DefaultFillType
                    val fillBrush = SolidColor(Color.Black)
                    val pathBuilder = k1.g_2()
                    pathBuilder.j(19.14f, 12.94f)
                    pathBuilder.f(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                    pathBuilder.f(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                    pathBuilder.i(2.03f, -1.58f)
                    pathBuilder.f(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                    pathBuilder.i(-1.92f, -3.32f)
                    pathBuilder.f(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                    pathBuilder.i(-2.39f, 0.96f)
                    pathBuilder.f(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                    pathBuilder.h(14.4f, 2.81f)
                    pathBuilder.f(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                    pathBuilder.g(-3.84f)
                    pathBuilder.f(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                    pathBuilder.h(9.25f, 5.35f)
                    pathBuilder.e(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                    pathBuilder.h(5.24f, 5.33f)
                    pathBuilder.f(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                    pathBuilder.h(2.74f, 8.87f)
                    pathBuilder.e(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                    pathBuilder.i(2.03f, 1.58f)
                    pathBuilder.e(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                    pathBuilder.l(0.02f, 0.64f, 0.07f, 0.94f)
                    pathBuilder.i(-2.03f, 1.58f)
                    pathBuilder.f(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                    pathBuilder.i(1.92f, 3.32f)
                    pathBuilder.f(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                    pathBuilder.i(2.39f, -0.96f)
                    pathBuilder.f(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                    pathBuilder.i(0.36f, 2.54f)
                    pathBuilder.f(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                    pathBuilder.g(3.84f)
                    pathBuilder.f(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                    pathBuilder.i(0.36f, -2.54f)
                    pathBuilder.f(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                    pathBuilder.i(2.39f, 0.96f)
                    pathBuilder.f(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                    pathBuilder.i(1.92f, -3.32f)
                    pathBuilder.f(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                    pathBuilder.h(19.14f, 12.94f)
                    pathBuilder.d()
                    pathBuilder.j(12.0f, 15.6f)
                    pathBuilder.f(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                    pathBuilder.l(1.62f, -3.6f, 3.6f, -3.6f)
                    pathBuilder.l(3.6f, 1.62f, 3.6f, 3.6f)
                    pathBuilder.k(13.98f, 15.6f, 12.0f, 15.6f)
                    pathBuilder.d()
                    // The finished path in pathBuilder.a is attached to baseIcon with a solid
                    // black brush before b() produces the icon.
                    k1.e_2.a(baseIcon, pathBuilder.a, fillBrush)
                    icon0 = baseIcon.b()
                    // Storing the result in the static field is what lets later compositions
                    // bypass all the path calls above.
                    u4.b_2.a = icon0
                }
                val iconModifier = androidx.compose.foundation.layout.e_2.l(
                    androidx.compose.foundation.layout.a_2.w(Modifier, 0.0f, 0.0f, 4.0f, 0.0f, 11), 12.0f
                )
                // The same composition local is consumed twice and cast to ColorScheme, so the
                // icon and the label share its primary colour; a value of any other type there
                // throws ClassCastException.
                val contentColorLocal: CompositionLocal<*> = r1_2.a
                val composerImpl = composer as Composer
                r4_2.b(icon0, "", iconModifier, (composerImpl.consume(contentColorLocal) as ColorScheme).primary, composer, 432, 0)
                ka_2.b(
                    "\u8bbe\u7f6e", null, (composerImpl.consume(contentColorLocal) as ColorScheme).primary, h5.e_2.E(10), null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
                )
            }

            else -> {
                // Same skip rule as variant 0: bit 0x10 set, bits 0x1 and 0x40 clear, and B()
                // true.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val textColor = Color.White
                val fontWeight = i2.m_2(600)
                ka_2.b(
                    "\u6dfb\u52a0\u5173\u6ce8", null, textColor, h5.e_2.E(15), null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026
                )
            }
        }
    }

    /**
     * Draws lazy-list item content: variant 2 draws a row with a title and a hint text followed by
     * a spacer, variant 3 draws only that spacer, and every other variant draws an empty-state
     * block. The scope argument is never read.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifierCompanion = Modifier
        when (variant) {
            2 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.B()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // fill is turned into the row's content by androidx.compose.ui.layout.a_2.j below.
                val fill: Modifier = androidx.compose.foundation.layout.e_2.a
                val composerImpl = composer as Composer
                // Both groups are started on every pass through this branch with fixed keys, so
                // each recomposition opens the same keys in the same order and the composer can
                // match the row to its earlier slots.
                composerImpl.startReplaceableGroup(693286680)
                // The row places its children from the start and aligns them to the top.
                val measurePolicy: MeasurePolicy = i1_2.a(Arrangement.Start, Alignment.Top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // compoundKeyHash is read before the node is emitted so it can be compared and
                // stored on the node further down.
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.p()
                val nodeFactory = v1.k_2.b
                val content = androidx.compose.ui.layout.a_2.j(fill)
                if (composerImpl.applier !is o0.e_2) {
                    kotlin.jvm.internal.j_2.o()
                }
                composerImpl.startReusableNode()
                // While inserting, a new node is created from nodeFactory; otherwise the existing
                // node is reused with useNode, so nodeFactory runs only on insertion.
                if (composerImpl.inserting) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h5.b_2.C(composerImpl, measurePolicy, v1.k_2.e)
                h5.b_2.C(composerImpl, localMap, v1.k_2.d)
                val setKeyHash = v1.k_2.f
                // The key hash is written only on insertion or when the remembered value differs
                // from compoundKeyHash. For example, a reused node whose remembered value equals
                // the current hash is not written again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    m0_2.F(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                m0_2.G(0, content, j2_2(composerImpl), composerImpl, 2058660585)
                val titleSize = h5.e_2.E(18)
                val titleWeight = FontWeight.SemiBold
                ka_2.b(
                    "\u6210\u5458\u5217\u8868", androidx.compose.foundation.layout.a_2.u(modifierCompanion, 15.0f, 0.0f, 2),
                    androidx.compose.ui.graphics.Color.Unspecified, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 199734, 0, 131028
                )
                val hintSize = h5.e_2.E(11)
                val hintLineHeight = h5.e_2.E(15)
                val hintColor = androidx.compose.ui.graphics.a_2.e(0.6f, 16)
                val hintLetterSpacing = h5.e_2.E(0)
                ka_2.b(
                    "\u5173\u6ce8\u6210\u529f\u540e\u53ef\u4ee5\u67e5\u770b\u5bf9\u65b9\u4f4d\u7f6e",
                    androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 8.0f, 1), hintColor, hintSize,
                    null, null, null, hintLetterSpacing, null, o2.i_2(3), hintLineHeight, 0, false, 0, 0, null, null,
                    composerImpl, 12586422, 6, 129392
                )
                // The spacer call comes after m0_2.J, separate from the row-building calls above
                // it.
                m0_2.J(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.e_2.d(modifierCompanion, 5.0f), composerImpl
                )
            }

            // Variant 3 emits only the same 5.0f spacer that ends variant 2.
            3 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.e_2.d(modifierCompanion, 5.0f), composer
                )
            }

            else -> {
                // Variant 4 and every other value except 2 and 3 end here.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                MessageComposables.showEmptyState(
                    54,
                    0,
                    composer,
                    androidx.compose.foundation.layout.e_2.d(modifierCompanion, 200.0f),
                    "\u6682\u65e0\u5173\u6ce8\u7684\u4eba"
                )
            }
        }
    }

    /**
     * The names map to variants by number only. By the branches above, ADD_FOLLOW_BUTTON (1) draws
     * the swipe-refresh indicator, FOURTH_ITEM (4) the empty state and FIFTH_ITEM (5) the white
     * label.
     */
    companion object {
        @JvmField
        val SETTINGS_BUTTON = FollowPageLambda(0)

        @JvmField
        val ADD_FOLLOW_BUTTON = FollowPageLambda(1)

        @JvmField
        val STICKY_HEADER = FollowPageLambda(2)

        @JvmField
        val EMPTY_ITEM = FollowPageLambda(3)

        @JvmField
        val FOURTH_ITEM = FollowPageLambda(4)

        @JvmField
        val FIFTH_ITEM = FollowPageLambda(5)
    }
}
