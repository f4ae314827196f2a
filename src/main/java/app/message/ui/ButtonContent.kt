/*
 * Draws one page of the date-and-time dialog as a composer-taking function, choosing the picker by
 * kind.
 */
package app.message.ui

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import o0.call

/**
 * The date-and-time picker dialog's pages as app.dialog.ActionButtonsUpdater lists them (wrapped in
 * composable lambdas): kind 13 the date picker on its state, kind 14 the time picker on its state.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ButtonContent(private val state: Any, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // Any kind other than 13 draws the time picker, so kind 14 and unknown kinds alike need a
        // TimePickerState; a state of the wrong type throws ClassCastException.
        if (kind == 13) DatePicker(state as DatePickerState) else TimePicker(state as TimePickerState)
    }
}
