/*
 * Adapts two material3 entry points to callers that hand over untyped function values and a
 * Composer. f7_2.d casts its slot lambdas to composable types and builds a Scaffold from them.
 * hb_2.f shows a TimePicker for the given state. Both run inside composer.call, and the
 * suppressions let the file reach members outside their normal visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import o0.call

/*
 * R8's names for material3 in the merged lambda app.message.ui.ComposableLambda2: two internal
 * composables under the public composable that draws them: Scaffold's layout (f7_2.d) and the time picker's AM/PM
 * toggle (hb_2.f).
 */

object f7_2 {
    /** material3's ScaffoldLayout (fab position, top bar, content, snackbar, fab, insets, bottom bar): Scaffold with those slots. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        fabPosition: Int, topBar: Function2<Any?, Any?, Any?>, content: Function3<Any?, Any?, Any?, Any?>,
        snackbar: Function2<Any?, Any?, Any?>, fab: Function2<Any?, Any?, Any?>, insets: WindowInsets,
        bottomBar: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int,
    ) = composer.call {
        // fabPosition is wrapped as a FabPosition value and the insets become contentWindowInsets.
        // content receives the PaddingValues that Scaffold works out from the bars and insets.
        // Container colour and the other Scaffold arguments stay at material3's defaults.
        Scaffold(
            topBar = topBar as @Composable () -> Unit, bottomBar = bottomBar as @Composable () -> Unit,
            snackbarHost = snackbar as @Composable () -> Unit, floatingActionButton = fab as @Composable () -> Unit,
            floatingActionButtonPosition = FabPosition(fabPosition), contentWindowInsets = insets,
            content = content as @Composable (PaddingValues) -> Unit,
        )
    }
}

/**
 * Only the state, modifier and colours reach TimePicker. The picker therefore draws its whole
 * face, including the period toggle for a 12-hour state, with material3's own shapes and layout.
 */
object hb_2 {
    /** material3's PeriodToggleImpl (the AM/PM toggle of a 12-hour picker): the TimePicker that draws it. */
    @Suppress("UNUSED_PARAMETER")
    fun f(
        modifier: Modifier, state: TimePickerState, colors: TimePickerColors, measurePolicy: MeasurePolicy,
        startShape: Shape, endShape: Shape, composer: Composer, changed: Int,
    ) = composer.call { TimePicker(state, modifier, colors) }
}
