/*
 * Stores one value in the app's shared preferences under a key, choosing the typed put from the
 * value's runtime type.
 */
package app.storage

import common.AppStorage

/** Writes to the app's preferences, the counterpart of prefs.readPreference. */
object CoroutineLauncher {
    fun saveValue(value: Any, key: String) {
        val editor = AppStorage.prefs.edit()
        // Float, Int, Long and Boolean keep their type; anything else goes in as its toString,
        // e.g. a Double 1.5 is stored as the string "1.5".
        when (value) {
            is Float -> editor.putFloat(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
