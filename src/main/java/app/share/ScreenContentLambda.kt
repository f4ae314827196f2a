/*
 * Passes every argument, in the same order, straight to AppButton, so this composable behaves
 * exactly as AppButton does and adds no state or logic.
 */
package app.share

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.auth.StoreBundle
import app.components.AppButton

/**
 * Every parameter is required, with no defaults, so callers supply all twelve, including border,
 * storeBundle and the trailing content.
 */
@Composable
fun ScreenContentLambda(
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
    content: @Composable() (() -> Unit)
) = AppButton(
    title,
    onClick,
    modifier,
    enabled,
    shape,
    colors,
    elevation,
    border,
    contentPadding,
    interactionSource,
    storeBundle,
    content,
)
