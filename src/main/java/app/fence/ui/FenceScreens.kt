/*
 * Shows the electronic fence screen: RiskTargetsScreen loads a user's risk targets through the
 * view model, then offers rows that open a reminder-cycle dialog and a target edit dialog. The
 * loaded data lives in the screen's own Compose state. Each dialog's confirm callback writes a
 * modified copy back into that state and closes the dialog. ActionRow supplies the tappable row
 * layout, and RiskTargetEditDialog hands its edited target back through onConfirm.
 */
package app.fence.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import base.electronicFenceViewModel
import base.findActivity
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ResRiskTargets
import com.seltania.lvxingzong.data.api.UserRiskTarget
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import frame.PageScaffold
import hooks.rememberReloadFlag
import widgets.LoadingDialog
import widgets.rememberNavigator

// === Electronic Fence (风险目标/电子围栏) ===

/**
 * 电子围栏页面入口。
 */
@Composable
fun RiskTargetsScreen(model: ElectronicFenceViewModel = electronicFenceViewModel()) {
    val context = LocalContext.current
    val reloadFlag = rememberReloadFlag()
    var riskTargets by remember { mutableStateOf<ResRiskTargets?>(null) }
    // 用户 id 取自启动当前页面的 Intent，取不到时为空字符串
    val userId = remember {
        context.findActivity()?.intent?.getStringExtra("userId") ?: ""
    }
    var showReminderCycle by remember { mutableStateOf(false) }
    var showTargetEdit by remember { mutableStateOf(false) }
    var loading by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val navigator = rememberNavigator()

    // The effect is keyed on reloadFlag, so it restarts each time the flag changes value, but it
    // fetches only when the flag is true. Setting loading before and after the call shows
    // LoadingDialog at the end of this screen while getRiskTargets runs.
    LaunchedEffect(reloadFlag) {
        if (reloadFlag) {
            loading = true
            riskTargets = model.getRiskTargets(userId)
            loading = false
        }
    }

    PageScaffold(topBar = {}) {
        // Both rows appear only once riskTargets is non-null, so neither dialog can be opened
        // before the first load has produced data.
        riskTargets?.let {
            ActionRow(onClick = { showTargetEdit = true }) {}
            ActionRow(onClick = { showReminderCycle = true }) {}
        }
    }

    // Checking riskTargets != null here as well keeps the !! below from failing. Confirming
    // replaces only reminderCycle in a copy of the loaded data, so the screen recomposes with the
    // new cycle while the other fields keep their loaded values.
    if (showReminderCycle && riskTargets != null) {
        ReminderCycleDialog(
            riskTargets!!.reminderCycle,
            { showReminderCycle = false },
            { cycle ->
                riskTargets = riskTargets?.copy(reminderCycle = cycle)
                showReminderCycle = false
            }
        )
    }

    // This follows the reminder pattern: the edited target replaces only the target field of the
    // loaded data, and the dialog closes on either confirm or dismiss.
    if (showTargetEdit && riskTargets != null) {
        RiskTargetEditDialog(
            riskTargets!!.target,
            { showTargetEdit = false },
            { target ->
                riskTargets = riskTargets?.copy(target = target)
                showTargetEdit = false
            }
        )
    }

    if (loading) {
        LoadingDialog()
    }
}

/**
 * 风险目标编辑弹窗，确认时把编辑后的目标交给 onConfirm。
 */
@Composable
fun RiskTargetEditDialog(
    target: UserRiskTarget,
    onDismiss: () -> Unit,
    onConfirm: (UserRiskTarget) -> Unit = {}
) {
    // remember has no key, so this state keeps the target passed when the dialog first composes; a
    // different target argument does not reset it while the dialog stays open.
    val editingTarget = remember { mutableStateOf(target) }

    // Dialog calls onDismissRequest on a back press or an outside tap, so those close the dialog
    // the same way the cancel button does.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
                .padding(16.dp)
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.cancel))
                }
                // Confirm hands back the current editingTarget value and does not close the dialog
                // itself; closing is left to the caller, as RiskTargetsScreen does in its
                // onConfirm.
                TextButton(onClick = { onConfirm(editingTarget.value) }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}

/**
 * 带标签的行：中间放 trailing 内容，showArrow 时右侧显示箭头；onClick 为空时不可点击。
 */
@Composable
fun ActionRow(
    label: String = "",
    showArrow: Boolean = true,
    onClick: (() -> Unit)? = null,
    trailing: @Composable RowScope.() -> Unit
) {
    Box(Modifier.fillMaxWidth()) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .then(
                    if (onClick == null) {
                        // With no onClick the row gets no clickable modifier, so it shows no
                        // ripple and has no click semantics.
                        Modifier
                    } else {
                        // remember(onClick) keeps the same wrapper lambda across recompositions
                        // until a different onClick is passed, so clickable is not handed a new
                        // lambda on every recomposition.
                        Modifier.clickable(onClick = remember(onClick) { { onClick() } })
                    }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(12.dp))
            // The label is at least 65dp wide and one line. TextOverflow.Visible draws a long
            // label past its bounds instead of cutting it with an ellipsis.
            Text(
                label,
                Modifier.widthIn(min = 65.dp).padding(10.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
            // weight(1f) gives trailing all the width left over after the label, the optional
            // arrow and the two 12dp spacers.
            Row(Modifier.weight(1f)) {
                trailing()
            }
            // The arrow is decorative, with an empty content description, and is tinted to
            // onSurface at 60% alpha.
            if (showArrow) {
                Image(
                    painterResource(R.drawable.arrow_right),
                    "",
                    Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                )
            }
            Spacer(Modifier.width(12.dp))
        }
    }
}
