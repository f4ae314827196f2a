/*
 * Builds the body of the safe-zone screen as a ColumnScope composable lambda: a scrolling column
 * with a banner, a description, one HedgingPointItem per point and an empty-state view, followed
 * by an add button below it. The list is read from points.value once, at the start of the lambda,
 * so assigning a new list to the state recomposes the whole body. The add button is turned off
 * once the list holds five or more points.
 */
package app.fence.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.click.AddFenceClickAction
import app.common.BottomSpacer
import app.membership.MembershipChecker
import app.widget.EmptyState
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ResHedgingPoint

// 安全区域列表内容
fun SafeZoneContent(
    points: MutableState<List<ResHedgingPoint>?>,
    friendId: String?,
    showAddDialog: MembershipChecker,
    context: Context
): @Composable ColumnScope.() -> Unit = {
    val items = points.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The enclosing Column uses weight(1f), so it takes the height left over after the button
        // and spacers and scrolls within it, which keeps the button on screen.
        Spacer(modifier = Modifier.height(12.dp))
        // aspectRatio 1.362069 sets the height from the width: at 340dp wide, the banner is about
        // 249.6dp tall.
        Image(
            painter = painterResource(R.mipmap.geofencing_banner),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp)).aspectRatio(1.362069f)
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = "添加“安全区域”后，在设定周期内，被守护人离开设定的安全区域时，会给您发送通知。每个被守护人最多可以设置5个安全区域。",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 14.sp,
            letterSpacing = 0.sp,
            lineHeight = 20.sp
        )
        // A null list shows neither rows nor the empty state and leaves the add button enabled.
        if (items != null) {
            for (item in items) {
                // key(item.id) ties each row's composition to its id, so remembered state stays
                // with its point when points are reordered or an earlier one is removed.
                key(item.id) {
                    Spacer(modifier = Modifier.height(12.dp))
                    HedgingPointItem(friendId, item)
                }
            }
        }
        // Only an empty non-null list shows the placeholder, which is 400dp tall inside the
        // scrolling column.
        if (items != null && items.size == 0) {
            EmptyState(Modifier.height(400.dp), "还未设置安全区域")
        }
    }
    Spacer(modifier = Modifier.height(10.dp))
    // 已有 5 个安全区域时不允许再添加
    val disabled = items != null && items.size >= 5
    Button(
        onClick = AddFenceClickAction(10, showAddDialog, friendId, context),
        modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 15.dp),
        enabled = !disabled
    ) {
        // The button content gets the same disabled flag that sets enabled above.
        FenceButtonContent(disabled)
    }
    Spacer(modifier = Modifier.height(10.dp))
    BottomSpacer()
}
