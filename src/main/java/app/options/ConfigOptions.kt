/*
 * Shows a bottom sheet's content in a popup window; options and insets are loosely typed, so the
 * caller can pass whatever it holds.
 */
package app.options

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import o0.call

/**
 * material3's ModalBottomSheetPopup (internal, gone from material3 1.3) in the JVM form
 * app.compose.InputFieldLambda mode 0 calls: the sheet's content in a popup window over the
 * screen, inset by [insets], dismissed through [onDismiss]. [options] are the popup's properties.
 */
@Suppress("UNCHECKED_CAST")
fun ConfigOptions(options: Any?, onDismiss: () -> Unit, insets: Any?, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
    composer.call {
        // Anything that is not a PopupProperties, null included, falls back to focusable
        // properties, so the popup takes key input and reports back presses through onDismiss.
        Popup(onDismissRequest = onDismiss, properties = options as? PopupProperties ?: PopupProperties(focusable = true)) {
            // A value that is not a WindowInsets means no padding; the content is called with the
            // current composer and changed flags 0.
            Box(Modifier.windowInsetsPadding(insets as? WindowInsets ?: WindowInsets(0))) { content(currentComposer, 0) }
        }
    }
