/*
 * Builds the electronic-fence form screen. The form lives in one remembered FormData state, and
 * existing data is loaded once on entry using the activity's id and userId extras. A map-picker
 * result writes location fields into that state and a reminder-cycle dialog writes the cycle. A
 * shared loading flag overlays an indicator while true.
 */
package app.fence.ui

import frame.PageScaffold
import base.findActivity
import app.mapui.support.showLoadingIndicator
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ReminderCycleOnWeek
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import app.login.HedgingPointMapContract

/**
 * Weekday keys in Monday-first order. WEEKDAY_LABELS maps each key to a Chinese short label, so a
 * lookup with any other key yields null.
 */
val WEEKDAYS = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
val WEEKDAY_LABELS = mapOf(
    "monday" to "周一", "tuesday" to "周二", "wednesday" to "周三",
    "thursday" to "周四", "friday" to "周五", "saturday" to "周六",
    "sunday" to "周日"
)

@Composable
fun FenceScreen(model: ElectronicFenceViewModel = viewModel()) {
    val context = LocalContext.current
    // A missing activity, intent or extra gives an empty string rather than null.
    val id = remember { context.findActivity()?.intent?.getStringExtra("id") ?: "" }
    val userId = remember { context.findActivity()?.intent?.getStringExtra("userId") ?: "" }
    // Each edit replaces the whole FormData with a copy, which recomposes every reader.
    var formData = remember {mutableStateOf<FormData>(FormData("", "", 0, "", "", "", ReminderCycleOnWeek()))}
    var reminderFlag = remember {mutableStateOf<Boolean>(false)}
    var submitFlag = remember {mutableStateOf<Boolean>(false)}
    // A null result leaves the form unchanged. Otherwise the first three FormData fields take the
    // result's latitude, longitude and scope, and address is set by name, while the reminder cycle
    // is kept.
    val launcher = rememberLauncherForActivityResult(HedgingPointMapContract()) { result ->
        result?.let { formData.value = formData.value.copy(it.latitude, it.longitude, it.scope, address = it.address) }
    }
    val scope = rememberCoroutineScope()
    var isLoading = remember {mutableStateOf(false)}
    // Keyed on Unit, so the loader is built and invoked once on entering composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        LoadHedgingPointCoroutine(userId, context, id, model, formData, isLoading)()
    }
    val navigator = context.findActivity()
    PageScaffold(
        topBar = { FenceTopBar(navigator, scope, model, id, context, isLoading) }
    ) {
        FenceForm(formData, launcher, id, submitFlag, context, scope, model, userId, isLoading)
    }
    // The dialog exists only while submitFlag is true. Dismissing clears the flag, and confirming
    // stores the returned cycle, then clears it.
    if (submitFlag.value) {
        ReminderCycleDialog(
            data = formData.value.reminderCycle,
            onDismissRequest = { submitFlag.value = false },
            onConfirm = {
                formData.value = formData.value.copy(reminderCycle = it)
                submitFlag.value = false
            }
        )
    }
    if (isLoading.value) {
        showLoadingIndicator()
    }
}

@Composable
fun ReminderCycleDialog(
    data: ReminderCycleOnWeek,
    onDismissRequest: () -> Unit,
    onConfirm: (ReminderCycleOnWeek) -> Unit = {}
) {
    // Seeded from data only when the dialog enters composition. Since the caller removes the
    // dialog on close, each opening starts from the form's current cycle.
    val cycle = remember {
        mutableStateOf(data)
    }
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            SettingItem(title = "添加提醒", onClick = { onConfirm(cycle.value) }) {
            }
        }
    }
}

/**
 * A full-width white rounded row of fixed 60 dp height holding the title, the caller's content,
 * then an optional trailing arrow.
 */
@Composable
fun SettingItem(
    title: String = "",
    arrow: Boolean = true,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
    ) {
        // clickable is added only when onClick is non-null, so rows without a handler take no
        // clicks and show no ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .then(if (onClick == null) Modifier else Modifier.clickable { onClick() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            // The 65 dp minimum width lines up content across rows with short titles. A long title
            // stays on one line without an ellipsis.
            Text(
                text = title,
                modifier = Modifier.widthIn(min = 65.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 24.sp,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
            // weight(1f) gives content all width left after the title and arrow, which keeps the
            // arrow pinned to the end.
            Box(modifier = Modifier.weight(1f)) {
                content()
            }
            if (arrow) {
                Image(
                    painter = painterResource(R.drawable.arrow_right),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
