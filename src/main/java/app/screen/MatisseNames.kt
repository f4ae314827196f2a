package app.screen

import android.graphics.Picture
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * An R8-merged draw lambda class; its callers use kind 2: the content is recorded into [picture]
 * ([width] x [height]) and then drawn from it.
 */
fun y0_2(picture: Picture, width: Int, height: Int, kind: Int): ContentDrawScope.() -> Unit = {
    val pictureCanvas = Canvas(picture.beginRecording(width, height))
    val scope = this
    draw(this, layoutDirection, pictureCanvas, size) { scope.drawContent() }
    picture.endRecording()
    drawIntoCanvas { it.nativeCanvas.drawPicture(picture) }
}
