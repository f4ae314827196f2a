package app.landania

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** R8's outline (m1_2.i), kind 20: the remembered lambda that closes the add-friend page's loading dialog. */
fun m1_2.i(loading: MutableState<Any?>, kind: Int, composer: Composer): () -> Any? =
    { loading.value = false }.also { composer.updateRememberedValue(it) }
