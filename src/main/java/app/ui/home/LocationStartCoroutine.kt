/*
 * Suspend block that starts location through the LocationViewModel; the stored Context is cast to
 * Activity, so any other kind of context throws ClassCastException.
 */
package app.ui.home

import android.app.Activity
import android.content.Context
import com.seltania.lvxingzong.ui.share.LocationViewModel
import kotlinx.coroutines.CoroutineScope

internal class LocationStartCoroutine(
    private val locationViewModel: LocationViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        locationViewModel.startLocation(context as Activity)
    }
}
