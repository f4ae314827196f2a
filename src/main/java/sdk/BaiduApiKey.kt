/*
 * Resolves the map SDK key from the app preferences and the manifest meta-data, preferring a saved
 * value.
 */
package sdk

import android.content.Context
import android.content.pm.PackageManager
import prefs.readPreference

fun Context.getBaiduApiKey(): String {
    val metaKey = packageManager.getApplicationInfo(
        packageName,
        PackageManager.GET_META_DATA
    ).metaData.getString("baidu_api_key")
    // The stored preference is cast to String, so it must hold a string or this line throws.
    val localKey = "".readPreference("baidu_api_key") as String
    // A non-empty value saved in the preferences wins over the manifest meta-data entry.
    val finalKey = localKey.ifEmpty { metaKey }
    // Logs only whether each key is present, never the key itself.
    println("baidu_api_key: local:${localKey.isNotEmpty()}, meta:${metaKey != null}, final:${finalKey != null}")
    // Returns an empty string when neither source has a key.
    return finalKey ?: ""
}
