/*
 * Reads the default button colors under the caller's composer, so they follow the current
 * colorScheme.
 */
package m0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import o0.call

/** R8's name for material3 ButtonDefaults: buttonColors() in its compiled form (a). */
object o0_2 {
    fun a(composer: Composer): ButtonColors = composer.call { ButtonDefaults.buttonColors() }
}
