/*
 * Chooses dark or light status bar icons. The choice is applied after each successful composition,
 * through SideEffect, to the hosting activity's window.
 */
package statusbar

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.ViewCompat

/**
 * Dark status bar icons when [isLight] (the source form of MapUtilsKt.setStatusBarLight);
 * a context that is no Activity changes nothing.
 */
@Composable
fun setStatusBarLight(isLight: Boolean = false) {
    // Returns before registering the effect when the context is not an Activity, for example a
    // wrapper context.
    val activity = LocalContext.current as? Activity ?: return
    SideEffect {
        // A null controller skips the update and leaves the bar as it was.
        ViewCompat.getWindowInsetsController(activity.window.decorView)?.isAppearanceLightStatusBars = isLight
    }
}
