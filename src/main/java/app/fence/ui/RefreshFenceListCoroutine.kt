/*
 * Reloads a user's hedging points into a snapshot list state, replacing the whole list on success.
 * Any exception is only printed, and the old list stays in the state.
 */
package app.fence.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.seltania.lvxingzong.data.api.ResHedgingPoint
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel

private class RefreshFenceListCoroutine(
    private val viewModel: ElectronicFenceViewModel,
    private val userId: String,
    private val tkState: MutableState<SnapshotStateList<ResHedgingPoint>>
) {
    suspend operator fun invoke() {
        try {
            val points = viewModel.getUserHedgingPoints(userId)
            val items = SnapshotStateList<ResHedgingPoint>()
            items.addAll(points)
            tkState.value = items
        } catch (err: Exception) {
            err.printStackTrace()
        }

    }
}
