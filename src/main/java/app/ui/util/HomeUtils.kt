/*
 * Small Compose helpers for the home screens. They cover a login flag read from the application's
 * shared login state, an activity navigator keyed on the context, a lifecycle-event hook, the scan
 * launcher and a list-state pass-through.
 */
package app.ui.util

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.auth.LoginState
import com.seltania.lvxingzong.MainApplication

/** True while the home tab is the one shown. */
val LocalHomeVisible = compositionLocalOf { true }

/** Whether a user is logged in (the session's login state holds a token). */
@Composable
fun rememberIsLogin(): Boolean {
    // MainApplication.instance must be set before the first composition, or the !! throws.
    val login = MainApplication.instance!!.shareModel.third.state.collectAsState()
    // Any state that is not a LoginState, and any LoginState whose token is null, counts as logged
    // out.
    return (login.value as? LoginState)?.token != null
}

/** Opens an activity for a user: navigator(userId, XActivity::class.java). */
@Composable
fun rememberAppNavigator(): (String, Class<*>) -> Any? {
    val context = LocalContext.current
    return remember(context) { { userId: String, activity: Class<*> -> context.startActivity(Intent(context, activity).putExtra("userId", userId)) } }
}

/** Runs [onEvent] each time the screen's lifecycle passes [event]. */
@Composable
fun OnLifecycleEvent(event: Lifecycle.Event, onEvent: () -> Unit) {
    val owner = LocalLifecycleOwner.current
    val current = rememberUpdatedState(onEvent)
    // The observer is registered again when the owner or the event changes. A lifecycle that is
    // already past the event replays it to a new observer, so ON_RESUME also fires on the first
    // composition of a screen that is already resumed.
    DisposableEffect(owner, event) {
        val observer = LifecycleEventObserver { _, e -> if (e == event) current.value() }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/**
 * The home top bar's scan: the scanner reads an invite code and its owner is added, as on the
 * invite QR page (app.invite.rememberScanToAdd).
 */
@Composable
fun rememberAppLauncher(): () -> Unit = app.invite.rememberScanToAdd()

@Composable
fun <T> rememberListState(state: MutableState<List<T>>): MutableState<List<T>> = remember(state) { state }
