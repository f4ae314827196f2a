/*
 * Wraps material3 Button and passes every styling argument through unchanged; inside the button's
 * row, the title text is drawn ahead of the caller's content.
 */
package app.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.auth.StoreBundle

/**
 * The app's button as app.share.ScreenContentLambda hands it every argument: a material3 Button
 * showing [title] (when not empty) before [content]. The store bundle is the caller's login state;
 * the button itself does not read it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: ButtonColors,
    elevation: ButtonElevation,
    border: BorderStroke,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    storeBundle: StoreBundle,
    content: @Composable () -> Unit,
) = Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource) {
    // An empty title adds no Text node, so a button built only from content shows just that
    // content.
    if (title.isNotEmpty()) Text(title)
    // The content is drawn after the title, so in the button's Row the title always comes first.
    content()
}
