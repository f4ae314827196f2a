/*
 * Provides three helpers: a DropdownMenuItem call that forwards only text, click, modifier and
 * padding; a preference read; and a StateFlow collected as Compose state. The other menu-item
 * arguments are accepted so callers can keep their full argument list.
 */
package h5

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import o0.call
import prefs.readPreference

/*
 * R8's merged static classes as landania/GuideLambda calls them: material3 DropdownMenuItem in its
 * compiled form (b_2.g; icons, enabled state, colours and interaction source left at their
 * defaults), the app's preference read (c_2.a0, prefs.readPreference) and collectAsState (f_2.P).
 */
@Suppress("UNCHECKED_CAST")
fun b_2.g(
    text: ComposableLambda, onClick: () -> Any?, modifier: Modifier, leadingIcon: Any?, trailingIcon: Any?,
    enabled: Boolean, colors: MenuItemColors?, contentPadding: PaddingValues, interactionSource: MutableInteractionSource?,
    composer: Composer, changed: Int, default: Int,
) = composer.call {
    // The wrapper drops onClick's return value because DropdownMenuItem wants a Unit callback.
    // text must be a no-argument composable for the cast.
    DropdownMenuItem(text = text as @Composable () -> Unit, onClick = { onClick() }, modifier = modifier, contentPadding = contentPadding)
}

/**
 * The default comes first and is the receiver of readPreference, with key naming the entry.
 */
fun c_2.a0(default: Any, key: String): Any? = default.readPreference(key)

/**
 * collectAsState starts from the flow's current value and recomposes the caller on every new
 * value.
 */
fun f_2.P(flow: StateFlow<*>, composer: Composer): State<Any?> = composer.call { flow.collectAsState() }
