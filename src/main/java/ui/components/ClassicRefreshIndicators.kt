/*
 * Turns the refresh state's current statuses into a text label. The header reads refreshStatus and
 * the footer reads loadStatus. Both draw the chosen label the same way.
 */
package ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.refresh.LoadStatus
import app.refresh.UltraSwipeRefreshState
import app.refresh.RefreshStatus

/**
 * The header and footer the callers draw over the copy (UltraSwipeRefresh's classic indicators,
 * which the copy does not hold): the status as text.
 */
@Composable
fun ClassicRefreshHeader(state: UltraSwipeRefreshState) {
    // Every status other than the two named here falls to the else label.
    val text = when (state.refreshStatus()) {
        RefreshStatus.Refreshing -> "\u6b63\u5728\u5237\u65b0..."
        RefreshStatus.ReleaseToRefresh -> "\u91ca\u653e\u7acb\u5373\u5237\u65b0"
        else -> "\u4e0b\u62c9\u53ef\u4ee5\u5237\u65b0"
    }
    // Color and font size are passed by position after the modifier, matching Material3 Text's
    // color and fontSize parameters: gray, 12sp, with 8dp padding on all sides.
    Text(text, Modifier.padding(8.dp), Color.Gray, 12.sp)
}

@Composable
fun ClassicRefreshFooter(state: UltraSwipeRefreshState) {
    // The footer uses the same fallback as the header: statuses other than loading and
    // release-to-load show the else label.
    val text = when (state.loadStatus()) {
        LoadStatus.Loading -> "\u6b63\u5728\u52a0\u8f7d..."
        LoadStatus.ReleaseToLoad -> "\u91ca\u653e\u7acb\u5373\u52a0\u8f7d"
        else -> "\u4e0a\u62c9\u52a0\u8f7d\u66f4\u591a"
    }
    Text(text, Modifier.padding(8.dp), Color.Gray, 12.sp)
}
