/*
 * Loads a drawable resource id as a Painter with painterResource, running it through the given
 * composer.
 */
package bd

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import o0.call

/** R8's name for painterResource (A) in its compiled form. */
object z_2 {
    fun A(id: Int, composer: Composer): Painter = composer.call { painterResource(id) }
}
