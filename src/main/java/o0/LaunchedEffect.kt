package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect(key1, block) as the compiled-form composables call it, with their composer. */
fun launchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) =
    composer.call { LaunchedEffect(key1, block) }
