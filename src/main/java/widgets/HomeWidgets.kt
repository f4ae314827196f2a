/*
 * Small helpers for home cards: a compact text button, the SOS availability check and the SOS
 * dialog entry point.
 */
package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import inject.rememberAppBundle

/** A small text button (the user-id chip of a card). */
@Composable
fun LabelButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, contentPadding: PaddingValues, content: @Composable () -> Unit) {
    // contentPadding has no default, so every caller chooses the button's inner spacing.
    TextButton(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
        // The label comes first at 11sp, followed by the caller's content in the same button row.
        Text(text, fontSize = 11.sp)
        content()
    }
}

/** SOS can be sent once a friend is set as emergency contact. */
@Composable
fun rememberSosEnabled(): Boolean = !rememberAppBundle().settings.data.collectAsState().value.isNullOrEmpty()

/** The SOS countdown-and-send dialog (app.util.EmergencyDialog, OneKeySOSViewModel). */
@Composable
fun SendSosDialog(show: Boolean, onDismiss: () -> Unit) = app.util.EmergencyDialog(show, onDismiss)
