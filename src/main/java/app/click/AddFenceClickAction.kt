/*
 * Opens the safe-zone editor for a new zone when the add button is clicked, but only through the
 * membership checker's gate.
 */
package app.click

import android.content.Context
import android.content.Intent
import app.membership.MembershipChecker
import com.seltania.lvxingzong.ui.activities.HedgingPointEditActivity

/**
 * The safe-zone list's "添加" button (merged lambda kind 10): behind the VIP gate, opens the edit
 * screen for a new safe zone of the guarded user.
 */
class AddFenceClickAction(
    private val kind: Int,
    private val checker: MembershipChecker,
    private val friendId: String?,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        checker {
            // A null friendId is still put as the userId extra.
            context.startActivity(Intent(context, HedgingPointEditActivity::class.java).putExtra("userId", friendId))
        }
    }
}
