/*
 * Declares a stream of location status and a check that may prompt the user through an activity.
 */
package app.auth

import android.app.Activity
import kotlinx.coroutines.flow.Flow

/** Location permission and fixes of this device; implemented by LocationPermissionChecker. */
interface LocationChecker {
    val locationStatusFlow: Flow<LocationState>

    fun checkAndRequestLocation(activity: Activity, showHint: Boolean): Boolean
}
