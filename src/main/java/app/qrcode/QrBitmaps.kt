/*
 * Turns text into a QR bitmap for Compose. The dp sizes become pixels with the current density,
 * QrCodeBitmapLoader fills a state holder inside a launched effect, and the painter helper shows
 * white until the bitmap arrives. Callers first read null, then recompose once the state is set.
 */
package app.qrcode

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dialog.QrCodeBitmapLoader
import kotlinx.coroutines.CoroutineScope

/**
 * The QR code of [content], [size] square with a quiet zone of [margin] modules: QrCodeBitmapLoader
 * draws it off the main thread once per content; null until it is drawn.
 */
@Composable
fun rememberQrBitmap(content: String, size: Dp, margin: Dp): Bitmap? {
    val density = LocalDensity.current
    // Keyed on content, so new text starts again from null instead of showing the old code.
    val bitmapState: MutableState<Bitmap?> = remember(content) { mutableStateOf(null) }
    // Restarts when content changes, cancelling the previous load; a change to size or margin
    // alone does not redraw.
    LaunchedEffect(content) {
        @Suppress("UNCHECKED_CAST")
        val loader = QrCodeBitmapLoader(
            with(density) { size.roundToPx() }, with(density) { margin.roundToPx() }, bitmapState, content, null
        ) as suspend CoroutineScope.() -> Unit
        // Runs the loader in the effect's coroutine, so leaving composition cancels it.
        loader()
    }
    return bitmapState.value
}

/** The invite QR of InviteQrLayout2: [size] and [margin] in dp. */
@Composable
fun InviteQrBitmap(content: String, size: Float, margin: Float): Bitmap? = rememberQrBitmap(content, size.dp, margin.dp)

/** Paints [bitmap]; plain white while there is none yet. */
@Composable
fun rememberBitmapPainter(bitmap: Bitmap?): Painter =
    remember(bitmap) { bitmap?.let { BitmapPainter(it.asImageBitmap()) } ?: ColorPainter(Color.White) }
