/*
 * Reads the nearest view model store owner under the caller's composer; null means none was found.
 */
package m3

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import o0.call

/** R8's name for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current with the composer (a). */
object b_2 {
    fun a(composer: Composer): ViewModelStoreOwner? = composer.call { LocalViewModelStoreOwner.current }
}
