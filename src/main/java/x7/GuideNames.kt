/*
 * Gives null instead of an exception while AppStorage.prefs cannot yet be read.
 */
package x7

import android.content.SharedPreferences
import common.AppStorage

/** R8's name for the app's static holder: its preferences (f), null until the application has set them. */
object f_2 {
    val f: SharedPreferences? get() = runCatching { AppStorage.prefs }.getOrNull()
}
