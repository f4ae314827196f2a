/*
 * Fetches risk targets for a hedging point, but only in circular mode and only with a non-empty
 * id. It sets isLoading for the request and stores the result in riskTargets. Errors are shown as
 * toasts, and the earlier value is kept.
 */
package app.fence.ui

import network.ApiException
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.data.api.ResRiskTargets
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import kotlinx.coroutines.CancellationException

class RiskTargetsLoader(
    val isCircularMode: Boolean,
    val hedgingPointId: String,
    val ctx: Context,
    val viewModel: ElectronicFenceViewModel,
    val isLoading: MutableState<Boolean>,
    val riskTargets: MutableState<ResRiskTargets?>,
) {
    suspend fun load() {
        // When not in circular mode it returns without a toast and without touching either state.
        if (!isCircularMode) return
        // An empty id shows a parameter-error toast and skips the request, so isLoading is never
        // raised.
        if (hedgingPointId.length == 0) {
            Toast.makeText(ctx, "参数错误", Toast.LENGTH_SHORT).show()
            return
        }
        isLoading.value = true
        try {
            val targets = viewModel.getRiskTargets(hedgingPointId)
            riskTargets.value = targets
        } catch (e: ApiException) {
            Toast.makeText(ctx, e.message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine stops normally instead of showing
            // a failure toast.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Toast.makeText(ctx, "获取数据失败", Toast.LENGTH_SHORT).show()
        } finally {
            // Cleared on success, failure and cancellation alike.
            isLoading.value = false
        }
    }
}
