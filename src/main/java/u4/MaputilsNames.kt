/*
 * Gathers activity lookup, view-model getters, suppressed-exception recording, a byte pass-through
 * and null-aware comparison on one object. z orders nulls first, so z(null, 3) is negative and
 * z(2, 2) is 0. z casts both values to Comparable<Any>, so values of mixed types throw
 * ClassCastException in compareTo.
 */
package u4

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import o0.call

/*
 * R8's merged static class, one object for both callers.
 * As MapUtilsKt calls it: findActivity (L), the screen's view models (g0 ElectronicFenceViewModel,
 * i0 LocationViewModel, j0 ContentViewModel, through viewModel() as the compiled-form defaults do)
 * and Throwable.addSuppressed (r).
 * As util/AppUtils calls it: compareValues (z), and n, the step that turned the crypto helpers' key
 * and IV constants into bytes. The constants were lost in the recovery (the calls pass empty
 * arrays), so n decodes nothing: it hands its bytes back.
 * Both call h0, hiltViewModel<FriendViewModel>() with the composer: outside a navigation entry it
 * takes the owner's default factory as viewModel() does, inside one it takes Hilt's.
 */
object a_2 {
    /**
     * Returns null when findActivity finds no activity behind the context.
     */
    fun L(context: Context): Activity? = util.CircleComposables.findActivity(context)
    /**
     * viewModel() without a key is scoped to the current owner, so repeated calls within one owner
     * return the same instance.
     */
    fun g0(composer: Composer): ElectronicFenceViewModel = composer.call { viewModel<ElectronicFenceViewModel>() }
    fun h0(composer: Composer): FriendViewModel = composer.call { hiltViewModel<FriendViewModel>() }
    fun i0(composer: Composer): LocationViewModel = composer.call { viewModel<LocationViewModel>() }
    fun j0(composer: Composer): model.ContentViewModel = composer.call { viewModel<model.ContentViewModel>() }
    /**
     * Attaches suppressed to exception. Passing the same throwable for both throws
     * IllegalArgumentException.
     */
    fun r(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)

    /**
     * Returns the same array instance, not a copy, so a write through either reference is visible
     * through the other.
     */
    fun n(bytes: ByteArray): ByteArray = bytes

    /** compareValues (z). */
    @Suppress("UNCHECKED_CAST")
    fun z(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}
