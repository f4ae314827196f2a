package app.dialog

import android.content.Context
import android.content.Intent
import app.login2.LoginMode
import app.login2.MembershipClickHandler
import com.seltania.lvxingzong.ui.activities.MessagesActivity
import com.seltania.lvxingzong.ui.activities.MyInviteQRActivity

/** The home top bar's icons behind the login gate: kind 2 my invite QR code, kind 3 the messages. */
class AppBarIconClick(
    private val onAction: MembershipClickHandler,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 2 picks the QR page; every other kind, 3 but also 0 or 5, opens messages.
        val page = if (kind == 2) MyInviteQRActivity::class.java else MessagesActivity::class.java
        // The page is started only as the follow-up that MembershipClickHandler runs under
        // LoginMode.LOGIN.
        onAction(LoginMode.LOGIN) { context.startActivity(Intent(context, page)) }
    }
}
