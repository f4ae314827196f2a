package c

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.fence.ui.ReverseGeocodeListener
import com.baidu.mapapi.search.geocode.GeoCoder

/**
 * MapScreen's geocoder effect (R8's merged DisposableEffect body, kind 5): the geocoder's answers
 * go to ReverseGeocodeListener (nearby places, the pending flag, the address and the city) while
 * the screen shows, and the geocoder is destroyed when it leaves.
 */
class d_2(
    private val coder: GeoCoder, private val places: MutableState<Any?>, private val pending: MutableState<Any?>,
    private val address: MutableState<Any?>, private val city: MutableState<Any?>, private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): DisposableEffectResult {
        coder.setOnGetGeoCodeResultListener(ReverseGeocodeListener(places, pending, address, city))
        return (scope as DisposableEffectScope).onDispose { coder.destroy() }
    }
}
