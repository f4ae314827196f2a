/*
 * Wraps the login activity as a callback: mode 0 reports RESULT_OK and closes the activity, and
 * other modes start one-key login instead.
 */
package app.login

import android.app.Activity
import com.seltania.lvxingzong.ui.activities.LoginActivity

class LoginFinishAction(private val activity: LoginActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // 返回成功结果并关闭登录页
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> activity.startOneKeyLogin()
        }
    }
}
