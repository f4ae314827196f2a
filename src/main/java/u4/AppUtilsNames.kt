@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u4

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o0.call

/** R8's name for hilt-navigation-compose's view-model factory of a store owner, with the composer (j). */
fun b_2.j(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
    composer.call { createHiltViewModelFactory(owner) }

/* R8's merged static class a_2 (h0, n, z as util/AppUtils calls them) is declared once in u4/MaputilsNames.kt. */
