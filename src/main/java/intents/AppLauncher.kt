package intents

import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Opens another app (vendor settings); throws when it is not installed, so callers try the next. */
object AppLauncher {
    @JvmStatic fun openPackage(context: Context, pkg: String) =
        context.startActivity(context.packageManager.getLaunchIntentForPackage(pkg) ?: throw ActivityNotFound(pkg))

    @JvmStatic fun openComponent(context: Context, pkg: String, cls: String) =
        context.startActivity(Intent().setComponent(ComponentName(pkg, cls)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    private class ActivityNotFound(pkg: String) : Exception(pkg)
}
