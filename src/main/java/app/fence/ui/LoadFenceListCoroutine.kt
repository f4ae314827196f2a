/*
 * Loads a user's hedging points through the view model into a Compose state and reports failures
 * as toasts. The object is built with its inputs and then called as a suspend function. It does
 * nothing unless wish is true and the user id is non-empty.
 */
package app.fence.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.seltania.lvxingzong.data.api.ResHedgingPoint
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import network.ApiException
import kotlinx.coroutines.CancellationException

class LoadFenceListCoroutine(
    private val wish: Boolean,
    private val userId: String,
    private val context: Context,
    private val viewModel: ElectronicFenceViewModel,
    private val tkState: MutableState<List<ResHedgingPoint>?>
) {
    suspend operator fun invoke() {
        if (!wish) {
            return
        }
        if (userId.isEmpty()) {
            Toast.makeText(context, "参数错误", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val points = viewModel.getUserHedgingPoints(userId)
            // Results are copied into a new snapshot list and tkState is replaced, not mutated, so
            // observers see a new value.
            val items: SnapshotStateList<ResHedgingPoint> = SnapshotStateList()
            items.addAll(points)
            tkState.value = items
        } catch (err: ApiException) {
            Toast.makeText(context, err.message, Toast.LENGTH_SHORT).show()
        } catch (err: Exception) {
            // Coroutine cancellation is rethrown so the calling scope can stop. Other failures are
            // only logged and toasted, leaving tkState unchanged.
            if (err is CancellationException) throw err
            err.printStackTrace()
            Toast.makeText(context, "获取数据失败", Toast.LENGTH_SHORT).show()
        }

    }
}
