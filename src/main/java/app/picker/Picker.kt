/*
 * Defines the picker's style, opening time and mode types, and renders a range field's label by
 * handing it to ReminderFormContent.
 */
package app.picker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dialog.ReminderFormContent
import o0.call

/** How a picker field looks; the trajectory form uses the one style there is. */
enum class PickerStyle { DEFAULT }

/** The time a picker opens on, in ms. */
class PickerTime(val millis: Long)

/**
 * What a picker asks for: OnlyDateMode a day, DateAndTimeMode (the default) a day and then a
 * time of day.
 */
abstract class PickerMode(@JvmField val mode: Int)

/**
 * The label of a range picker field as a composable body (composer, changed): kind 7 shows the
 * start of [range], kind 8 its end (ReminderFormContent's date rows).
 */
class TimeRangeText(private val range: MutableState<Array<Long>>, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Builds ReminderFormContent's content from the range and kind and calls it at once inside the
     * composer, so kinds 7 and 8 pass through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.call { ReminderFormContent(range as MutableState<Any?>, kind)() }
}
