/*
 * Wraps a scan tap as a no-argument function; invoking it asks onAction to require LOGIN mode
 * before running onScan.
 */
package app.invite

import app.login2.LoginMode
import app.login2.MembershipClickHandler

/** The home top bar's scan icon (kind 1): a logged-in user gets the scanner [onScan]. */
class ScanClickAction(
    private val onAction: MembershipClickHandler,
    private val onScan: () -> Unit,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() = onAction(LoginMode.LOGIN, onScan)
}
