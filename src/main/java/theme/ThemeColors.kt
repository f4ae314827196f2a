/*
 * Exposes the profile's VIP text colour under a theme-level name.
 */
package theme

import app.ui.profile.VipTextColor

/** The profile card's accent: the members' gold (title text and the 立即解锁 badge). */
object ThemeColors {
    val accent = VipTextColor
}
