/*
 * Adapters for the place search. FenceSearchAction casts only the show-results flag to
 * MutableState<Boolean> and passes the other six captures to FenceLaunchLambda unchanged, so its
 * parameter order must stay matched to that one. SearchFieldSingletons holds one shared
 * leading-icon lambda.
 */
package app.fence.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import kotlinx.coroutines.CoroutineScope

/** The place search's keyboard action: the same seven captures, in the same order, as FenceLaunchLambda. */
@Suppress("UNCHECKED_CAST")
fun FenceSearchAction(
    focus: FocusManager, scope: CoroutineScope, showResults: MutableState<*>, results: MutableState<*>,
    viewModel: ElectronicFenceViewModel, keyword: MutableState<*>, city: MutableState<*>,
) = FenceLaunchLambda(focus, scope, showResults as MutableState<Boolean>, results, viewModel, keyword, city)

/**
 * The icon lambda is stored once in an object, so every search field receives the same instance on
 * every recomposition.
 */
object SearchFieldSingletons {
    /** The search field's leading magnifier. */
    val leadingContent: @Composable () -> Unit = { Icon(Icons.Filled.Search, null, Modifier.padding(start = 12.dp)) }
}
