/*
 * Two composables draw the same bottom-anchored white panel: a title, one checkbox row per flag,
 * and a cancel/save button row. Each edits a MutableState draft that the caller owns. Ticking a
 * box replaces draftSpec.value with a copy that has one flag changed, and that recomposes the
 * screen. Save passes the current draft to onSave, while cancel only calls onBack, so resetting or
 * discarding the draft is up to the caller. RiskSettingsScreen sets its two flags directly, and
 * ReminderCycleScreen reaches the weekday flags through Kotlin reflection by property name.
 */
package app.fence.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.SectionTitle
import com.seltania.lvxingzong.data.api.ReminderCycleOnWeek
import com.seltania.lvxingzong.data.api.UserRiskTarget

/**
 * Edits the hotel and hospital flags of a UserRiskTarget draft. The draft is read on each
 * recomposition, so changes made to draftSpec elsewhere also show here.
 */
@Composable
fun RiskSettingsScreen(
    draftSpec: MutableState<UserRiskTarget>,
    onBack: () -> Unit,
    onSave: (UserRiskTarget) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Modifier order matters here. The navigation bar inset is applied outside the clip, the
        // clip comes before the background so the white fill gets rounded corners, and the padding
        // comes last so it sits inside the white area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .navigationBarsPadding()
                .clip(RoundedCornerShape(10))
                .background(Color.White)
                .padding(start = 16.dp, end = 12.dp),
        ) {
            Spacer(Modifier.height(12.dp))
            SectionTitle("风险目标")

            // The key string picks both the label and the field. Any key other than "hotel" falls
            // through to the hospital branch in each if.
            listOf("hotel", "hospital").forEach { key ->
                Row(
                    modifier = Modifier.height(50.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        if (key == "hotel") "外宿风险" else "健康风险",
                        modifier = Modifier.weight(1f),
                        fontSize = 14.sp,
                    )
                    val enabled = if (key == "hotel") draftSpec.value.hotel else draftSpec.value.hospital
                    // Storing a new copy, rather than changing the old value, gives the state a
                    // new value and so triggers recomposition. For example, unticking hotel on
                    // (hotel=true, hospital=true) stores (hotel=false, hospital=true).
                    Checkbox(checked = enabled, onCheckedChange = { checked ->
                        draftSpec.value = if (key == "hotel") {
                            draftSpec.value.copy(hotel = checked)
                        } else {
                            draftSpec.value.copy(hospital = checked)
                        }
                    })
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
            }

            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Leaves draftSpec as already edited, since nothing here restores the earlier
                // value.
                TextButton(onClick = { onBack() }, modifier = Modifier.weight(1f).height(50.dp)) { Text("取消") }
                VerticalDivider(
                    modifier = Modifier.height(30.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                )
                TextButton(
                    onClick = { onSave(draftSpec.value) },
                    modifier = Modifier.weight(1f).height(50.dp),
                ) { Text("保存") }
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Shows the same panel for a ReminderCycleOnWeek draft, with one row per entry of weekdayKeys in
 * that list's order.
 */
@Composable
fun ReminderCycleScreen(
    draftSpec: MutableState<ReminderCycleOnWeek>,
    onBack: () -> Unit,
    onSave: (ReminderCycleOnWeek) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .navigationBarsPadding()
                .clip(RoundedCornerShape(10))
                .background(Color.White)
                .padding(start = 16.dp, end = 12.dp),
        ) {
            Spacer(Modifier.height(12.dp))
            SectionTitle("提醒周期")

            // Every key must match the name of a Boolean property of ReminderCycleOnWeek, because
            // the lookup result is cast straight to Boolean.
            weekdayKeys.forEach { key ->
                // Each weekday is a Boolean property of ReminderCycleOnWeek, looked up by name
                val enabled = ReminderCycleOnWeek::class.members
                    .find { it.name == key }
                    ?.call(draftSpec.value) as Boolean
                Row(
                    modifier = Modifier.height(50.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Falls back to the raw key as the label when weekdayLabels has no entry for
                    // it.
                    Text(
                        weekdayLabels[key] ?: key,
                        modifier = Modifier.weight(1f),
                        fontSize = 14.sp,
                    )
                    // Calls the data class copy through reflection. Its parameters[0] is the
                    // instance receiver, and only the parameter named by key is supplied. callBy
                    // therefore uses copy's defaults, which are the receiver's current values, for
                    // every other weekday.
                    Checkbox(checked = enabled, onCheckedChange = { checked ->
                        val copy = ReminderCycleOnWeek::class.members.first { it.name == "copy" }
                        draftSpec.value = copy.callBy(
                            mapOf(
                                copy.parameters[0] to draftSpec.value,
                                copy.parameters.first { it.name == key } to checked,
                            )
                        ) as ReminderCycleOnWeek
                    })
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f))
            }

            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = { onBack() }, modifier = Modifier.weight(1f).height(50.dp)) { Text("取消") }
                VerticalDivider(
                    modifier = Modifier.height(30.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                )
                // Only reports the draft as it stands; closing the panel is left to onSave.
                TextButton(
                    onClick = { onSave(draftSpec.value) },
                    modifier = Modifier.weight(1f).height(50.dp),
                ) { Text("保存") }
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
