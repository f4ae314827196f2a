/*
 * Global preferences handle; reading prefs before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package common

import android.content.SharedPreferences

/** The app's SharedPreferences file "ESF"; AppDataInitStartup opens it before anything reads it. */
object AppStorage {
    @JvmStatic
    lateinit var prefs: SharedPreferences
}
