@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u4

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.seltania.lvxingzong.ui.share.FriendViewModel
import o0.call

/** R8's name for hilt-navigation-compose's view-model factory of a store owner, with the composer (j). */
fun b_2.j(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
    composer.call { createHiltViewModelFactory(owner) }

/**
 * R8's merged static class as util/AppUtils calls it: hiltViewModel<FriendViewModel>() with the
 * composer (h0), compareValues (z), and n, the step that turned the crypto helpers' key and IV constants into bytes.
 * The constants were lost in the recovery (the calls pass empty arrays), so n decodes nothing: it
 * hands its bytes back.
 */
object a_2 {
    fun h0(composer: Composer): FriendViewModel = composer.call { hiltViewModel<FriendViewModel>() }

    fun n(bytes: ByteArray): ByteArray = bytes

    /** compareValues (z). */
    @Suppress("UNCHECKED_CAST")
    fun z(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}
