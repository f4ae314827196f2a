/*
 * Draws a small white rounded dialog with an optional spinner and title, and adds an accessor that
 * returns a TextState's text.
 */
package app.login2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The login's waiting dialog (ComposableSlot.untitledDialog): a spinner while showProgress, the
 * title under it when not empty, 16dp inner padding when enablePadding.
 */
@Composable
fun DialogContent(title: String = "", showProgress: Boolean = false, enablePadding: Boolean = false, onDismiss: () -> Unit = {}) {
    // A back press or a tap outside calls onDismiss, which does nothing by default, so the dialog
    // stays until its caller stops composing it.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.background(Color.White, RoundedCornerShape(8.dp)).padding(if (enablePadding) 16.dp else 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With showProgress false and an empty title, the dialog is an empty white box.
            if (showProgress) CircularProgressIndicator()
            if (title.isNotEmpty()) Text(title)
        }
    }
}

fun TextState.saveableValue(): Any? = value
