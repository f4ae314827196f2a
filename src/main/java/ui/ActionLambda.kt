/*
 * Dispatches a click by the integer kind fixed at construction and starts an activity from the
 * captured Context.
 */
package ui

import android.content.Context
import android.content.Intent
import com.seltania.lvxingzong.ui.activities.InviteFriendActivity

/**
 * R8's merged click lambda of the follow page (follow/MapContentLambda); only kind 23 is created:
 * 添加关注 opens 添加您关注的人 (InviteFriendActivity). It captures the page's view model too,
 * which this kind does not read.
 */
class ActionLambda(private val kind: Int, private val viewModel: Any?, private val context: Context) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Any other kind does nothing, since the when has no else branch.
            23 -> context.startActivity(Intent(context, InviteFriendActivity::class.java))
        }
    }
}
