/*
 * Turns a string into a QR code bitmap for Compose screens and keeps the result across
 * recompositions.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** The QR code of [content] as a black-on-white bitmap, encoded again only when [content] changes. */
@Composable
fun rememberQrCodeBitmap(content: String, size: Int = 400): Bitmap = remember(content) {
    // MARGIN 1 keeps a quiet zone one module wide. The matrix can come out larger than size when
    // the code needs more modules, and the bitmap takes the matrix's dimensions.
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
    Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }
}
