/*
 * Hands off from the guide screen to MainActivity. It sets up the SDKs, launches the visited-flag
 * write, clears the loading state, starts MainActivity, and finishes the current activity with no
 * transition animation. initSdks is called on applicationContext cast to MainApplication, so any
 * other Application type throws ClassCastException.
 */
package guide

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.seltania.lvxingzong.MainActivity
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.MainApplication.Companion.initSdks
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.ui.screens.gretting.GreetingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.CircleComposables

internal class StartMainActivityCoroutine(
    private val context: Context,
    private val viewModel: GreetingViewModel,
    private val state: MutableState<Boolean>
) : Function1<CoroutineScope, Unit> {
    /**
     * SDKs are set up before MainActivity is launched. The transition override comes right after
     * finish so that the switch shows no animation.
     */
    override fun invoke(scope: CoroutineScope) {
        // 初始化 sdk
        (context.applicationContext as MainApplication).initSdks()
        // The write is launched, not awaited, so MainActivity starts before the flag is known to
        // be stored.
        viewModel.viewModelScope.launch {
            UpdateFlagCoroutine(viewModel, true).run()
        }
        // Setting false here hides any loading indicator that this state drives.
        state.value = false
        // 跳转主页
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            putExtra("delay", 1)
        })
        // 当前页退出
        CircleComposables.findActivity(context)?.finish()
        // 去掉跳转 Activity 动画
        CircleComposables.findActivity(context)?.let { activity ->
            activity.overridePendingTransition(R.anim.no_ani, R.anim.no_ani)
        }
    }
}
