/*
 * Holds a call to rememberSaveable with the composer passed explicitly, plus a pass-through for a
 * byte array.
 */
package x5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import o0.call

/*
 * R8's merged static class, one object for both callers: rememberSaveable(inputs, saver, key, init)
 * in its compiled form (j; MapUtilsKt), and d (util/AppUtils' DefaultIv), a step on the IV
 * constant's bytes. The constant was lost in the recovery (an empty string is passed), so d
 * decodes nothing: it hands its bytes back.
 */
object g_2 {
    /**
     * The spread inputs act as keys: when any of them changes, the saved value is dropped and init
     * runs again. The casts only widen the types for the call.
     */
    @Suppress("UNCHECKED_CAST")
    fun j(inputs: Array<Any>, saver: Saver<*, *>, key: String?, init: () -> Any?, composer: Composer, changed: Int): Any? =
        composer.call { rememberSaveable<Any>(*inputs, saver = saver as Saver<Any, Any>, key = key, init = init as () -> Any) }

    /**
     * Returns the same array instance unchanged, without copying it.
     */
    fun d(bytes: ByteArray): ByteArray = bytes
}
