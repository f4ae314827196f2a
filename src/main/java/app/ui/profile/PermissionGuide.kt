/*
 * Composes the permission guide screen by invoking a guide lambda inside a Column, giving it a
 * remembered scroll state and the current context.
 */
package app.ui.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.landania.GuideLambda

/**
 * PermissionSettingsActivity's body: the background-permission guide, GuideLambda kind 6 (its
 * scroll state and the context). The cards open SettingsLauncher 10 (battery whitelist), 11
 * (auto-start), 13 (notifications); the link opens 12 (the permission web page). The switch is the
 * stored "location_notification" flag (default on), read once.
 */
@Composable
fun PermissionGuide() {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // Invoked with the Column's scope and the current composer, with 0 as the changed flags.
    Column { GuideLambda(6, scrollState, context).invoke(this, currentComposer, 0) }
}
