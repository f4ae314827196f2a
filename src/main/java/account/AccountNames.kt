package account

/** The logged-in customer-service chat (VipCheckAction kind 1): ChatLauncherWithUserState under the name its caller uses. */
typealias UserProfile = app.ui.profile.ChatLauncherWithUserState

/** What the login gate runs once a login it opened succeeds: nothing more for 申诉退款. */
object LoginNavOptions {
    @JvmField val DEFAULT: () -> Unit = {}
}
