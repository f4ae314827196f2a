/*
 * Draws one field of a reminder form, chosen by `index`, from a single shared `MutableState<Any?>`
 * whose value type depends on the index: index 0 only writes `true`, 1 holds a String, 2–5 a
 * `FormData`, 6 a Boolean, and every other index an `Array<Long>` of start and end times. Editable
 * fields write their new value straight back into that same state. The caller must pair each index
 * with a state of the matching type, or the unchecked casts throw at composition.
 */
package app.dialog

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seltania.lvxingzong.data.api.ReminderCycleOnWeek
import h5.AppButton
import h5.PickerTextCursor
import h5.calendarIcon
import h5.selectionText
import h5.ButtonLabel
import app.fence.ui.FormData
import app.fence.ui.copy
import app.fence.ui.WEEKDAYS
import app.fence.ui.weekNameMap
import java.util.Date

class ReminderFormContent(
    val state: MutableState<Any?>,
    val index: Int
) {
    @Composable
    operator fun invoke() {
        when (index) {
      0 -> {
        // Index 0 never reads the state; a click only sets it to `true`.
        val onClick = remember<() -> Unit> { { state.value = true } }
        AppButton(onClick) { ButtonLabel() }
      }

      1 -> {
        val phone = state.value as String
        val onValueChange = remember<(String) -> Unit> { { state.value = it } }
        // The phone number is kept as raw text with no length or digit check; the phone keyboard
        // type only changes which keyboard opens.
        PickerTextCursor(
          placeholder = "请输入你的手机号码",
          value = phone,
          onValueChange = onValueChange,
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
          modifier = Modifier
            .height(44.dp)
            .padding(top = 8.dp)
            .background(Color.White, RectangleShape)
            .border(0.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(6)))

      }

      2 -> {
        val title = (state.value as FormData).title
        // Re-reads `state.value` when the callback runs instead of using the captured `title`, so
        // other `FormData` fields changed since this composition are kept by the copy.
        val onValueChange = remember<(String) -> Unit> {
          { state.value = (state.value as FormData).copy(title = it) }
        }

        PickerTextCursor(value = title, onValueChange = onValueChange, modifier = Modifier.height(40.dp))
      }

      3 -> {
        val address = (state.value as FormData).address
        val fontSize = 14.sp
        val lineHeight = 20.sp
        // An empty address shows the prompt from `selectionText` at alpha 0.6; a chosen address is
        // drawn at 0.8 and cut to two lines.
        Text(
          selectionText("请选择", address),
          Modifier.padding(horizontal = 12.dp),
          color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (address.length == 0) 0.6f else 0.8f),
          fontSize = fontSize,
          lineHeight = lineHeight,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2)

      }

      4 -> {
        val remark = (state.value as FormData).remark
        val onValueChange = remember<(String) -> Unit> {
          { state.value = (state.value as FormData).copy(remark = it) }
        }

        PickerTextCursor(value = remark, onValueChange = onValueChange, modifier = Modifier.height(40.dp))
      }

      5 -> {
        // Holds one entry per `WEEKDAYS` item in that order, with an empty string for each day
        // whose flag is off.
        val destination = ArrayList<String?>(WEEKDAYS.size)
        for (day in WEEKDAYS) {
          // the week flags are properties of ReminderCycleOnWeek named like the entries of WEEKDAYS
          val member = ReminderCycleOnWeek::class.members.firstOrNull { it.name == day }
          // Calls the matched property getter with the `reminderCycle` object as its receiver to
          // read that day's flag.
          val selected = member?.call((state.value as FormData).reminderCycle) as Boolean
          val name = if (selected) {
            println("weekNameMap[it] " + weekNameMap[day])
            weekNameMap[day]
          } else {
            ""
          }
          destination.add(name)
        }
        // Drops null and empty entries, so unselected days and selected days with no entry in
        // `weekNameMap` both vanish. For example, two set flags give their two names joined by
        // "、", and no set flags give the "未选择" text at alpha 0.6.
        val destination2 = ArrayList<String?>()
        for (element in destination) {
          if (!element.isNullOrEmpty()) {
            destination2.add(element)
          }
        }
        val joined = destination2.joinToString("、")
        val text = if (joined.length == 0) "未选择" else joined
        val fontSize = 14.sp
        val lineHeight = 20.sp
        Text(
          text,
          Modifier.padding(horizontal = 12.dp),
          color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (joined.length == 0) 0.6f else 0.8f),
          fontSize = fontSize,
          lineHeight = lineHeight,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2)

      }

      6 -> {
        // Keeps the default switch colours but uses dark grey for the track while checked.
        val colors = SwitchDefaults.colors().copy(checkedTrackColor = Color.DarkGray)
        val locationsRemindersState = state.value as Boolean
        val onCheckedChange = remember<(Boolean) -> Unit> { { state.value = it } }
        Switch(checked = locationsRemindersState, onCheckedChange = onCheckedChange, colors = colors)
      }

      7 -> {
        Icon(calendarIcon(), contentDescription = null, tint = Color.Black.copy(alpha = 0.6f))
        val text = " 开始日期："
        Text(text, color = Color.Black.copy(alpha = 0.6f), fontSize = 12.sp)
        val color = Color.Black.copy(alpha = 0.6f)
        // The start time is element 0 of the array, in epoch milliseconds. Any value below 1, such
        // as 0, counts as unset and shows the prompt text. Otherwise the time is formatted as
        // `yyyy-MM-dd HH:mm` in the device's default time zone.
        val destination3 = (state.value as Array<Long>)[0]
        val instance7 = if (destination3 < 1L) {
          "请输入开始日期"
        } else {
          val time = Date((state.value as Array<Long>)[0])
          DateFormat.format("yyyy-MM-dd HH:mm", time).toString()
        }
        Text(instance7, color = color, fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)

      }

      else -> {
        // Every index not matched above, including negative ones, lands here and shows the end
        // time from element 1. It uses the same unset rule and format as the start date.
        Icon(calendarIcon(), contentDescription = null, tint = Color.Black.copy(alpha = 0.6f))
        val text = " 结束日期："
        Text(text, color = Color.Black.copy(alpha = 0.6f), fontSize = 12.sp)
        val color = Color.Black.copy(alpha = 0.6f)
        val time2 = (state.value as Array<Long>)[1]
        val instance7 = if (time2 < 1L) {
          "请输入结束日期"
        } else {
          val time = Date((state.value as Array<Long>)[1])
          DateFormat.format("yyyy-MM-dd HH:mm", time).toString()
        }
        Text(instance7, color = color, fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)

      }
    }
    }

}
