/*
 * Calls rememberIsLogin through composer.call and returns its Boolean.
 */
package t4

import androidx.compose.runtime.Composer
import app.ui.util.rememberIsLogin
import o0.call

/** R8's merged static class: rememberIsLogin with the composer (J). */
object b_2 {
    fun J(composer: Composer): Boolean = composer.call { rememberIsLogin() }
}
