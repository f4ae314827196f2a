package t4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.data.api.ResUserInfo
import o0.call

/** R8's merged static class: rememberIsVip with the composer (K): the stored user's vip flag, null before one is stored. */
fun b_2.K(composer: Composer): Boolean? = composer.call {
    (MainApplication.instance!!.shareModel.first.state.collectAsState().value as ResUserInfo?)?.vip
}
