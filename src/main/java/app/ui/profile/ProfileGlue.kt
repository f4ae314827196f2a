/*
 * Support for the profile page: typed views over the app's state stores, a settings-row model, a
 * login-gated launch action, member colours, a bottom-border modifier and a refresh wrapper.
 * TypedStore casts a store's state once when it is built. Each StoreBundle extension builds a new
 * TypedStore every time it is read.
 */
package app.ui.profile

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.ui.unit.TextUnit
import app.compose.ka_2
import com.seltania.lvxingzong.ui.share.AuthViewModel
import app.auth.LoginState
import app.auth.StoreBundle
import app.auth.UserStateStore
import app.launcher.SettingsLauncher
import app.login2.LoginMode
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.data.api.ResUserInfo
import kotlinx.coroutines.flow.StateFlow

/** One store of the bundle read with its value type. */
class TypedStore<T>(store: UserStateStore) {
    /**
     * T is not verified here; a mismatched type surfaces only where a value is read as T.
     */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<T> = store.state as StateFlow<T>
}

/** The signed-in user (StoreBundle.first). */
val StoreBundle.userStore get() = TypedStore<ResUserInfo?>(first)

/** The emergency contacts (StoreBundle.fourth). */
val StoreBundle.emergencyStore get() = TypedStore<List<ResFriend?>>(fourth)

/** The login state (StoreBundle.third), which the 申诉退款 customer-service chat names the visitor from. */
val StoreBundle.refundStore get() = TypedStore<LoginState?>(third)

/** A settings row: title, action, and how it shows (hidden rows are skipped, showDivider draws the red dot). */
data class AddFriendContinuation(
    val title: String,
    val onClick: () -> Any,
    val showArrow: Boolean,
    val hidden: Boolean = false,
    val subtitle: String = "",
    val showDivider: Boolean = false,
)

/**
 * A settings row that needs a login: through the login gate (MembershipClickHandler as the
 * launcher), then SettingsLauncher 16 + kind: 4 监督投诉 (20), 5 意见反馈 (21).
 */
class LoginLaunchAction(
    private val launcher: (LoginMode?, () -> Unit) -> Unit,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    // kind is added to 16: kind 4 opens SettingsLauncher 20 and kind 5 opens 21. The launch runs
    // only inside the launcher's callback, after the login step.
    override fun invoke() = launcher(LoginMode.LOGIN) { SettingsLauncher(context, 16 + kind)() }
}

/** A member's name colour in the profile header. */
val VipTextColor = Color(0xFFC8A063)

/** A member's page background. */
val VipBackgroundRes = Color(0xFFFFF8EC)

/** A hairline of [color] along the bottom edge (the settings rows' separators). */
fun Modifier.borderBottom(color: Color): Modifier = drawBehind {
    // The line runs along y = size.height with a 1-pixel stroke, not 1dp, so it stays a hairline
    // at any density.
    drawLine(color, Offset(0f, size.height), Offset(size.width, size.height), strokeWidth = 1f)
}

/** The settings page's login/VIP gate: the one rememberMembershipClickHandler builds. */
@Composable
fun rememberLoginState(): app.login2.MembershipClickHandler = app.login2.rememberMembershipClickHandler()

/** The user refresh the profile page's coroutines (AuthStateCoroutine, ConditionalAuthCoroutine) run: AuthViewModel.refresh. */
object RemarkContinuation {
    // Suspends until AuthViewModel.refresh returns and passes its result back unchanged.
    suspend fun refresh(viewModel: AuthViewModel) = viewModel.refresh()
}

/** Text in source form under R8's name for it (LogoutButtonContent calls ka_2.b with only text and size). */
@Composable
fun ka_2.b(text: String, fontSize: TextUnit) = Text(text = text, fontSize = fontSize)
