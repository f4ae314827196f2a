/*
 * Callbacks chosen by kind. Kinds 0 to 2 do nothing, and any other kind logs the user out through
 * the application instance; the logout is skipped when that instance is null.
 */
package app.ui.profile

import com.seltania.lvxingzong.MainApplication

/**
 * 应用清理操作
 * @param kind 0、1、2=空操作, 3=退出登录
 */
class AppCleanupAction(
    private val kind: Int
) : Function0<Unit> {
    companion object {
        val FIRST = AppCleanupAction(0)
        val SECOND = AppCleanupAction(1)
        val THIRD = AppCleanupAction(2)
        val FOURTH = AppCleanupAction(3)
        val Logout = FOURTH
    }

    override fun invoke() {
        when (kind) {
            0, 1, 2 -> {} // 空实现
            else -> MainApplication.instance?.logout()
        }
    }
}
