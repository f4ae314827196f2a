/*
 * Maps a link to one of the app's declared activities by comparing the link's host with each
 * activity's simple name, then starts that activity with the query parameters as extras.
 */
package common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Opens the app's own screen that a link names: its host is the screen's activity without the
 * "Activity" suffix (lvxingzong://messages opens MessagesActivity), and its query parameters
 * become string extras (lvxingzong://hedgingpoints?userId=12). A link naming no screen of the app
 * does nothing.
 */
object DeepLinkHandler {
    fun handle(activity: Activity, uri: Uri) {
        val screen = uri.host ?: return
        val activities = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_ACTIVITIES).activities
        // Matching ignores case and package, so if two activities share a simple name in different
        // packages, the first one listed wins.
        val target = activities?.firstOrNull { it.name.substringAfterLast('.').removeSuffix("Activity").equals(screen, ignoreCase = true) } ?: return
        val intent = Intent().setClassName(activity, target.name)
        // Every extra is a string. A repeated parameter passes only its first value.
        uri.queryParameterNames.forEach { intent.putExtra(it, uri.getQueryParameter(it)) }
        activity.startActivity(intent)
    }
}
