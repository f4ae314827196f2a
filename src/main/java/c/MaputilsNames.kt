/*
 * Provides one function class that serves two unrelated callers, chosen by kind. Each constructor
 * packs its captured values into an array in a fixed order, and invoke casts them back by index,
 * so kind must match the constructor used or the casts fail.
 */
package c

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.dialog.ConfirmDialogState
import app.fence.ui.ReverseGeocodeListener
import app.login.BarcodeScanResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiException

/**
 * R8's merged one-argument lambda d_2, one class for both callers:
 * - kind 5, MapScreen's geocoder effect (a DisposableEffect body): the geocoder's answers go to
 *   ReverseGeocodeListener (nearby places, the pending flag, the address and the city) while the
 *   screen shows, and the geocoder is destroyed when it leaves;
 * - kind 4, util/AppUtils' rememberFriendLauncher scan result: the code read is an invite code,
 *   added with FriendViewModel.addFriend while the loading flag shows; a refused code shows the
 *   server's message (as app.invite's rememberScanToAdd does, on the main thread).
 */
class d_2 private constructor(private val kind: Int, private val captured: Array<Any?>) : (Any?) -> Any? {
    /**
     * Slots 0 to 4 hold the geocoder, nearby places, pending flag, address and city.
     */
    constructor(
        coder: GeoCoder, places: MutableState<Any?>, pending: MutableState<Any?>,
        address: MutableState<Any?>, city: MutableState<Any?>, kind: Int,
    ) : this(kind, arrayOf(coder, places, pending, address, city))

    /**
     * Slots 0 to 4 hold the dialog, scope, view model, context and loading flag.
     */
    constructor(
        dialog: ConfirmDialogState, scope: CoroutineScope, model: FriendViewModel, context: Context,
        loading: MutableState<Any?>, kind: Int,
    ) : this(kind, arrayOf(dialog, scope, model, context, loading))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // A null scan result or a null text launches nothing; in every case this branch returns
        // Unit.
        4 -> {
            val scope = captured[1] as CoroutineScope
            val model = captured[2] as FriendViewModel
            val context = captured[3] as Context
            val loading = captured[4] as MutableState<Any?>
            (p1 as BarcodeScanResult?)?.text?.let { code ->
                scope.launch(Dispatchers.Main) {
                    // The coroutine runs on the main thread, so the toast and the loading state
                    // are both touched there.
                    loading.value = true
                    try {
                        model.addFriend(code)
                    } catch (e: ApiException) {
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    } finally {
                        // finally clears the flag even when addFriend throws something other than
                        // ApiException; that exception is not handled in this branch.
                        loading.value = false
                    }
                }
            }
            Unit
        }
        else -> {
            // Every kind other than 4 takes this branch. The listener writes the four states, and
            // the returned onDispose result destroys the geocoder when the effect leaves
            // composition.
            val coder = captured[0] as GeoCoder
            coder.setOnGetGeoCodeResultListener(
                ReverseGeocodeListener(
                    captured[1] as MutableState<Any?>, captured[2] as MutableState<Any?>,
                    captured[3] as MutableState<Any?>, captured[4] as MutableState<Any?>,
                ),
            )
            (p1 as DisposableEffectScope).onDispose { coder.destroy() }
        }
    }
}
