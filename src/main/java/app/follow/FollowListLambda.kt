/*
 * A two-argument function object whose curryTarget picks the behaviour: 0 composes the title bar
 * from a Composer and a changed mask, and any other value returns the id of the ResFriend passed
 * second. The shared instances TITLE_LAYOUT and FRIEND_ID_MAPPER fix the target at 0 and 1.
 */
package app.follow

import app.home.TopBars
import com.seltania.lvxingzong.data.api.ResFriend
import kotlin.jvm.internal.Lambda
import o0.B
import androidx.compose.runtime.Composer

@Suppress("FunctionName")
class FollowListLambda(@JvmField val curryTarget: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (curryTarget) {
            0 -> {
                val composer = p1 as Composer
                // The mask 0xb keeps bits 0x1, 0x2 and 0x8. For example, p2 = 2 gives 2, so B()
                // decides whether to skip, while p2 = 3 gives 3 and the title is drawn.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).B()) {
                    composer.skipToGroupEnd()
                } else {
                    TopBars.titleBar("\u6211\u7684\u5173\u6ce8", false, composer, 6, 2)
                }
                return Unit
            }

            else -> {
                (p1 as Number).toInt()
                // p1 is only unboxed to Int and then dropped, but a value that is not a Number
                // still throws ClassCastException.
                val friend = p2 as ResFriend
                return friend.id
            }
        }
    }

    companion object {
        @JvmField
        val TITLE_LAYOUT = FollowListLambda(0)

        @JvmField
        val FRIEND_ID_MAPPER = FollowListLambda(1)
    }
}
