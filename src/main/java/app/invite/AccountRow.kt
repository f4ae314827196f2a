/*
 * Draws an account row inside composer.call. A weighted label pushes the grey value and an
 * optional 24dp image to the right edge, and a tap anywhere on the row runs onClick. The image
 * argument is untyped, so the row decides how to paint it each time it composes.
 */
package app.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import o0.call

/**
 * An account row (label on the left, its value and image on the right, tapped through
 * [onClick]), in the JVM form the restart lambda app.compose.InputFieldLambda mode 1 calls. The
 * image is a drawable id, a painter or a vector; anything else shows none.
 */
fun AccountContent(label: String, value: String, image: Any?, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.call {
        // clickable comes before padding, so the 15dp inset is part of the tap area.
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label all the spare width, so the value and image stay at the
            // end however short the label is.
            Text(label, Modifier.weight(1f), fontSize = 15.sp)
            Text(value, color = Color.Gray, fontSize = 14.sp)
            // For example, an Int drawable id goes through painterResource and an ImageVector is
            // remembered as a painter. A String falls to null, and the row then shows only the
            // label and value.
            val painter: Painter? = when (image) {
                is Int -> painterResource(image)
                is Painter -> image
                is ImageVector -> rememberVectorPainter(image)
                else -> null
            }
            if (painter != null) {
                // The 8dp spacer is drawn only when there is an image, so a row without one has no
                // gap after the value.
                Spacer(Modifier.width(8.dp))
                // The label also serves as the image's content description.
                Image(painter, label, Modifier.size(24.dp))
            }
        }
    }
