/*
 * A DialogInterface click listener that opens the system location settings through the activity it
 * holds.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

/** Opens the system's location settings (the "去打开" button of the location-off dialog). */
class GpsSettingsClickListener(private val activity: Activity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which and kind do not change the action, so any button wired to this listener opens the
        // settings.
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
