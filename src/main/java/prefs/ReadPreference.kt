/*
 * Reads one stored preference, or the default when the key is absent: 0f.readPreference with
 * nothing saved gives 0f.
 */
package prefs

import common.AppStorage

/**
 * Reads [key] from the app's preferences; the receiver is the default value and its type selects
 * the getter (`0f.readPreference("lastLat") as Float`, `"".readPreference("lastAddress")`).
 */
fun Any.readPreference(key: String): Any? = with(AppStorage.prefs) {
    // A key stored under another type makes the getter throw ClassCastException. A Double or any
    // other default throws IllegalArgumentException before anything is read.
    when (val default = this@readPreference) {
        is Float -> getFloat(key, default)
        is Int -> getInt(key, default)
        is Long -> getLong(key, default)
        is Boolean -> getBoolean(key, default)
        is String -> getString(key, default)
        else -> throw IllegalArgumentException("unsupported preference type: ${default.javaClass}")
    }
}
