/*
 * Lays out the body of the risk-target settings screen inside a parent column: a scrolling area
 * with a banner, an explanation and four ActionRows, then a save button held below it. All four
 * rows show values from the shared enabledState. Tapping the "risk target" row only sets
 * targetState to true, and tapping the "reminder cycle" row only sets cycleState to true. The
 * button stays disabled until enabledState holds a value. Pressing it either finishes the activity
 * when fenceId is "0" or launches UpdateRiskTargetCoroutine, which sends enabledState through the
 * view model.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ResRiskTargets
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Must be called inside a ColumnScope, because the scrolling column takes its weight from that
 * scope.
 */
@Composable
internal fun ColumnScope.RiskTargetContent(
    enabledState: MutableState<ResRiskTargets?>,
    targetState: MutableState<Boolean>,
    cycleState: MutableState<Boolean>,
    screenState: Function2<*, *, *>,
    fenceId: String,
    context: Context,
    scope: CoroutineScope,
    viewModel: ElectronicFenceViewModel,
    remarkState: MutableState<Boolean>,
) {
    // weight(1f) gives this column all the height the spacers and button below leave free, so the
    // button stays at the bottom while only this content scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        // aspectRatio sets the height from the width, so a banner 341dp wide is about 250dp tall
        // (341 / 1.3644214), and FillWidth scales the image to that width.
        Image(
            painter = painterResource(R.mipmap.risk_banner),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .aspectRatio(1.3644214f),
            contentScale = ContentScale.FillWidth,
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = "开启“风险目标”后，被守护人进入并在风险目标100米范围内停留适时的时间，系统会给您发送通知。",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 14.sp,
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Column {
            ActionRow("是否开启", false) {
                RiskTargetRowValue(enabledState, 1)
            }
            Spacer(modifier = Modifier.height(12.dp))
            // remember keeps one lambda instance across recompositions, so ActionRow gets a stable
            // argument. It also captures the targetState passed at first composition, and a
            // different state object passed later would not be used.
            ActionRow("风险目标", true, remember { { targetState.value = true } }) {
                RiskTargetRowValue(enabledState, 2)
            }
            Spacer(modifier = Modifier.height(12.dp))
            ActionRow("是否排除安全区域", false) {
                RiskTargetRowValue(enabledState, 3)
            }
            Spacer(modifier = Modifier.height(12.dp))
            Spacer(modifier = Modifier.height(12.dp))
            // Uses the same remembered-lambda pattern as the target row, but flips cycleState
            // instead.
            ActionRow("提醒周期", true, remember { { cycleState.value = true } }) {
                RiskTargetRowValue(enabledState, 4)
            }
        }
    }
    Spacer(modifier = Modifier.height(10.dp))
    // Because enabled mirrors enabledState, even the fenceId "0" branch can only run once targets
    // have loaded.
    Button(
        onClick = {
            // A fenceId of "0" closes the screen; with no targets loaded the press does nothing.
            if (fenceId == "0") util.CircleComposables.findActivity(context)?.finish()
            else if (enabledState.value != null) scope.launch {
                // A new instance is built on each press. remarkState goes in as the flag the
                // coroutine holds true while saving, and enabledState supplies the values sent.
                UpdateRiskTargetCoroutine(viewModel, fenceId, context, remarkState, enabledState).invoke()
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = 15.dp),
        enabled = enabledState.value != null,
    ) {
        Text("保存")
    }
    Spacer(modifier = Modifier.height(10.dp))
    BottomInsetSpacer()
}
