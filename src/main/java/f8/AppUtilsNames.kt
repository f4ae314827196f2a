package f8

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.widget.TopBar
import app.util.AppUtils
import com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import o0.call

/**
 * R8's names as util/AppUtils calls them: the project's TopBar in its compiled form (d_2.a; the
 * defaulted parameters stay at their defaults, on white as the invite pages draw it), and the
 * merged restart lambda (n0_2) that composes a screen again with the same arguments: kind 8
 * AddFriendScreen, kind 3 FeedbackScreen.
 */
object d_2 {
    fun a(
        modifier: Modifier?, title: String, titleSize: Int, titleAlign: Any?, color: Long, background: Long,
        showBack: Boolean, actions: Any?, navigation: Any?, style: Any?, selected: Boolean, statusBarPadding: Boolean,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.call { TopBar(modifier = (modifier ?: Modifier).background(Color.White), title = title) }
}

fun n0_2(model: Any?, changed: Int, defaults: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    when (kind) {
        8 -> AppUtils.AddFriendScreen(model as FriendViewModel?, composer, changed or 1, defaults)
        else -> AppUtils.FeedbackScreen(model as FeedbackViewModel?, composer, changed or 1, defaults)
    }
}
