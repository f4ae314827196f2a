/*
 * Composable row content that places three 40 dp tap targets side by side, each holding a 22 dp
 * icon tinted with the theme's onSurface colour. Every tap goes to a click object built from the
 * captured MembershipClickHandler. The first uses ScanClickAction with onBack, and the other two
 * use AppBarIconClick with the Context; each is created with its own number, 1, 2 or 3. The third
 * box also reads MessageViewModel's message counts to decide whether to draw a red dot over the
 * bell.
 */
package app.ui.home

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.AppBarIconClick
import app.invite.ScanClickAction
import app.login2.MembershipClickHandler
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.ui.screens.message.MessageViewModel

/** Action icons of the app bar: scan, QR code and the message bell with its red dot. */
class AppBarContentLambda(
    private val onAction: MembershipClickHandler,
    private val onBack: () -> Unit,
    private val context: Context
) : @Composable (RowScope) -> Unit {
    /**
     * The RowScope argument is not used. The three Box calls are emitted in order, so the row lays
     * them out as scan, QR code, bell.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // indication = null removes the ripple, and the interaction source is remembered so it
        // survives recomposition. The click object is remembered with onAction and onBack as keys,
        // so it is rebuilt only when one of them changes.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(onAction, onBack) { ScanClickAction(onAction, onBack, 1) }
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.scan),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
            )
        }

        // Unlike the scan box, this click object is not remembered, so a new AppBarIconClick is
        // created on every recomposition.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = AppBarIconClick(onAction, context, 2)
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.qrcode),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
            )
        }

        // A Box is used rather than the Image alone so the red dot can be placed over the bell's
        // corner with align.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = AppBarIconClick(onAction, context, 3)
                ),
            contentAlignment = Alignment.Center
        ) {
            // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so other
            // callers under the same owner share these counts.
            val messageViewModel = hiltViewModel<MessageViewModel>()
            // The state updates whenever the view model's state flow emits, which recomposes this
            // box. Each value carries separate system and friend counts.
            val messageCount = messageViewModel.messageCount.collectAsState()

            // Printed to standard output on every recomposition of this box.
            println("red bot: ${messageCount.value}")

            /**
             * 红点显示规则
             * 好友邀请消息+消息中心未读消息大于0 显示红点
             */
            val friend = messageCount.value.friend
            // Example: system 0 and friend 2 give 2 > 0, so the dot shows. If both are 0 it stays
            // hidden.
            val shouldShowRedDot = messageCount.value.system + friend > 0

            Image(
                painter = painterResource(R.drawable.bell),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
            )

            if (shouldShowRedDot) {
                // Drawn after the bell so it sits on top. This 8 dp circle is aligned to the box's
                // top-end corner, then moved 4 dp left and 4 dp down. Its gradient lists red
                // twice, so it paints solid red.
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .align(Alignment.TopEnd)
                        .offset(x = -4.dp, y = 4.dp)
                        .clip(CircleShape)
                        .background(Brush.horizontalGradient(listOf(Color.Red, Color.Red)))
                )
            }
        }
    }
}
