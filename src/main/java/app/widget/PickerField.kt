/*
 * Turns a tap on a row into a date, or a date and time, in epoch milliseconds. PickerField chooses
 * the mode and uses DateAndTimeMode when none is given. PickerFieldRow draws the label and makes
 * the row clickable, and pickTime chains the platform date dialog into the time dialog, with both
 * sharing one Calendar.
 */
package app.widget

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.dialog.DateAndTimeMode
import app.dialog.OnlyDateMode
import app.picker.PickerMode
import app.picker.PickerStyle
import app.picker.PickerTime
import java.util.Calendar
import o0.call

/**
 * A field showing [label] (a composable body: composer, changed); a tap asks for a time, opening
 * on [initial], and hands it to [onPick] in ms. Called in compiled form.
 */
@Suppress("UNUSED_PARAMETER")
fun PickerField(
    modifier: Modifier, style: PickerStyle, onPick: (Long) -> Unit, mode: PickerMode?, initial: PickerTime,
    label: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
) = composer.call { PickerFieldRow(modifier, onPick, mode ?: DateAndTimeMode.INSTANCE, initial, label) }

@Composable
private fun PickerFieldRow(modifier: Modifier, onPick: (Long) -> Unit, mode: PickerMode, initial: PickerTime, label: Function2<Composer, Int, Any?>) {
    val context = LocalContext.current
    // initial.millis is read when the tap happens, so each tap opens on the current initial value.
    Row(modifier.clickable { pickTime(context, mode, initial.millis, onPick) }, verticalAlignment = Alignment.CenterVertically) {
        label(currentComposer, 0)
    }
}

/** A day, then (unless [mode] is OnlyDateMode) a time of day on it, to the minute. */
fun pickTime(context: Context, mode: PickerMode, initial: Long, onPick: (Long) -> Unit) {
    // Seconds and milliseconds are cleared, so 10:15:42.500 starts as 10:15:00.000 and every
    // result is a whole minute.
    val time = Calendar.getInstance().apply { timeInMillis = initial; set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
    DatePickerDialog(context, { _, year, month, day ->
        time.set(year, month, day)
        // Only the date changes in this branch. An initial value of 10:15 on the 3rd, with the 9th
        // picked, yields 10:15 on the 9th.
        if (mode is OnlyDateMode) {
            onPick(time.timeInMillis)
        } else {
            // The time dialog opens on the hour and minute already in the calendar and uses the
            // 24-hour form. Cancelling either dialog means onPick is never called.
            TimePickerDialog(context, { _, hour, minute ->
                time.set(Calendar.HOUR_OF_DAY, hour)
                time.set(Calendar.MINUTE, minute)
                onPick(time.timeInMillis)
            }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true).show()
        }
    }, time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH)).show()
}

/** [onClick] while [enabled]. */
fun clickableWhen(modifier: Modifier, onClick: () -> Unit, enabled: Boolean): Modifier = modifier.clickable(enabled = enabled, onClick = onClick)
