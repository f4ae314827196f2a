/*
 * Adds one row per search result to a lazy list: an avatar, the phone, a second line of text and
 * an action button. The exist flag picks the second line and the button colour. Each button's
 * click is an InviteSendAction that receives the row, the shared dialog state, both theme colours,
 * scope, view model and pending flag.
 */
package app.invite

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import app.dialog.ConfirmDialogState
import kotlinx.coroutines.CoroutineScope

/**
 * All rows share the same actions, scope, viewModel and pendingState, so a pending flag set from
 * one row is seen by every row.
 */
fun LazyListScope.SearchResultListContent(
    items: List<SearchPersonResult>,
    actions: ConfirmDialogState,
    context: Context,
    scope: CoroutineScope,
    viewModel: SearchFriendViewModel,
    pendingState: MutableState<Boolean>
) {
    // Rows are keyed only by position, so replacing the list reuses item slots by index.
    items(items.size) { index ->
        val result = items[index]
        // The colour scheme is read inside the item lambda, because MaterialTheme is only readable
        // from composable code.
        val colors = MaterialTheme.colorScheme

        // Container
        Box(modifier = Modifier.padding(horizontal = 12.dp), Alignment.TopStart) {
            // Content
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar is the same drawable for every row, tinted with the secondary colour.
                Image(
                    painter = painterResource(R.drawable.user_fill),
                    contentDescription = "",
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape),
                    colorFilter = ColorFilter.tint(colors.secondary)
                )

                // weight(1f) gives the text column all width left over, which pushes the button to
                // the row's end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = result.phone,
                        color = colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.1.em,
                        lineHeight = 21.sp
                    )
                    // Rows with exist = false, such as the placeholder made for an empty search,
                    // show the invite prompt instead of their empty lastTime.
                    Text(
                        text = if (result.exist) result.lastTime
                        else "未加入，立即邀请吧",
                        color = colors.onSurface.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        letterSpacing = 0.1.em,
                        lineHeight = 16.sp
                    )
                }

                // Existing users get a primary-coloured button and others a secondary one.
                // InviteButtonLabel(result) supplies the matching label, and the click handler
                // gets both colours.
                Button(
                    onClick = InviteSendAction(
                        result, actions, colors.secondary,
                        colors.primary, context, scope,
                        viewModel, pendingState
                    ),
                    modifier = Modifier.height(28.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (result.exist) colors.primary else colors.secondary
                    ),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 3.dp),
                    content = InviteButtonLabel(result)
                )
            }
        }
    }
}
