/*
 * Hosts an Android View for callers that pass their own composer.
 */
package r2

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import o0.call

/** R8's name for AndroidView in its compiled form (j_2.a): factory, modifier, onReset, onRelease, update. */
object j_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(
        factory: Function1<*, *>, modifier: Modifier?, onReset: Function1<*, *>?, onRelease: Function1<*, *>?,
        update: Function1<*, *>?, composer: Composer, changed: Int, default: Int,
    ) = composer.call {
        // A null modifier becomes Modifier, and a null onRelease or update becomes a no-op.
        // onReset stays null, which turns off view reuse. The factory must take a Context and the
        // callbacks a View.
        AndroidView(
            factory = factory as (Context) -> View, modifier = modifier ?: Modifier,
            onReset = onReset as ((View) -> Unit)?, onRelease = (onRelease ?: {}) as (View) -> Unit,
            update = (update ?: {}) as (View) -> Unit,
        )
    }
}
