/*
 * Backs two no-argument callbacks with one class, and kind picks the branch each call takes.
 */
package s2

import androidx.activity.result.ActivityResultLauncher
import com.baidu.mapapi.model.LatLng
import com.journeyapps.barcodescanner.ScanOptions

/**
 * R8's merged `() -> Any?` lambda, one class for both callers:
 * - kind 12 (MapUtilsKt's rememberMapState initial state): a marker state at the position;
 * - kind 7 (util/AppUtils' rememberFriendLauncher launch lambda): opens the scanner.
 */
class r_2(private val first: Any?, private val kind: Int) : () -> Any? {
    /**
     * Kind 7 casts first to a launcher and launches it with new ScanOptions. Every other kind
     * takes first as a LatLng, uses (0.0, 0.0) when it is null, and passes it to c9.q0_2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        7 -> (first as ActivityResultLauncher<Any?>).launch(ScanOptions())
        else -> c9.q0_2(first as LatLng? ?: LatLng(0.0, 0.0))
    }
}
