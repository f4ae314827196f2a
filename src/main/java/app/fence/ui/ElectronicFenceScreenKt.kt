/*
 * Shows a user's hedging-point list in a scaffold with a top bar, and renders each point as a
 * tappable row. The user id comes from the host activity's intent. One nullable list state is
 * shared: LoadFenceListCoroutine gets it when canLoad changes, every ON_RESUME refetches it from
 * the view model, and SafeZoneContent reads it along with the user id, VIP state and context.
 * HedgingPointItem shows a point's title, remark, address and whether any reminder weekday is set,
 * and passes the tap to openHedgingPoint.
 */
package app.fence.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ResHedgingPoint
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.lifecycle.viewmodel.compose.viewModel
import util.CircleComposables

@Composable
fun ElectronicFenceScreen(
    model: ElectronicFenceViewModel = viewModel(),
) {
    val vipHandler = rememberVipState()
    val ctx = LocalContext.current
    val canLoad = UserDataKt.rememberCanLoad()
    // Starts as null until a load assigns a list, so "not loaded yet" stays apart from an empty
    // result; both load paths and SafeZoneContent share this one state.
    val list = remember { mutableStateOf<List<ResHedgingPoint>?>(null) }

    // remember has no keys, so the extra is read once for this composition; if no activity is
    // found or the intent lacks "userId", the id becomes the empty string and is still passed to
    // every load.
    val userIdState = remember {
        val activity = CircleComposables.findActivity(ctx)
        activity?.intent?.getStringExtra("userId") ?: ""
    }
    val scope = rememberCoroutineScope()

    // Keyed on canLoad, so a change cancels any running load and starts a new one; the built
    // object is invoked at once inside the effect.
    LaunchedEffect(canLoad) {
        LoadFenceListCoroutine(canLoad, userIdState, ctx, model, list)()
    }
    // The fetch runs in the composition-bound scope, so leaving composition cancels it; a first
    // resume can overlap with the LaunchedEffect load, and whichever finishes last sets the list.
    ResumeEffect(Lifecycle.Event.ON_RESUME) {
        scope.launch {
            // Any exception from getUserHedgingPoints is not caught here, and the assignment
            // replaces the whole list state.
            list.value = model.getUserHedgingPoints(userIdState).toMutableList()
        }
    }

    // SafeZoneContent returns a function that takes a ColumnScope receiver, and it is called with
    // this Column's scope so it can lay out children inside the padded column.
    Scaffold(topBar = { ElectronicFenceTopBar() }) { padding ->
        Column(Modifier.padding(padding)) { SafeZoneContent(list, userIdState, vipHandler, ctx)(this) }
    }
}

@Composable
fun HedgingPointItem(userId: String?, point: ResHedgingPoint) {
    val context = LocalContext.current
    // The clip comes before background and clickable, so the white fill and the touch ripple both
    // follow the 12dp rounded corners even though the background shape is rectangular.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White, RectangleShape)
            .clickable { openHedgingPoint(context, point, userId) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Row {
                Text(
                    point.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp,
                    maxLines = 1,
                )
                // A remark made only of whitespace is hidden, but a shown remark keeps its
                // original spacing inside full-width parentheses.
                if (point.remark.trim().isNotEmpty()) {
                    Text(
                        "（${point.remark}）",
                        modifier = Modifier.padding(vertical = 2.dp),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        maxLines = 1,
                    )
                }
            }
            Text(
                point.address,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(Modifier.width(12.dp))
        // True if any of the seven weekday flags is set; for example, only sunday = true still
        // counts as enabled, and all seven false counts as disabled.
        val enabled = point.reminderCycle.friday || point.reminderCycle.saturday ||
            point.reminderCycle.sunday || point.reminderCycle.monday ||
            point.reminderCycle.tuesday || point.reminderCycle.wednesday ||
            point.reminderCycle.thursday
        // The status label and its color follow the same flag: primary when enabled, error color
        // when disabled.
        Text(
            if (enabled) "已开启" else "已关闭",
            color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
            fontSize = 12.sp,
            lineHeight = 18.sp,
        )
        // A decorative trailing arrow with an empty content description, tinted the same faded
        // color as the address.
        Image(
            painter = painterResource(R.drawable.arrow_right),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)),
        )
        Spacer(Modifier.width(12.dp))
    }
}
