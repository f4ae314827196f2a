/*
 * Sends the edited risk-target settings through viewModel.updateRiskTargets while holding the
 * cycleState flag true. It maps ResRiskTargets into ReqRiskTargets field by field. It reports the
 * result with a toast and, unlike the hedging-point save, leaves the screen open. An ApiException
 * shows its own message, and any other failure shows a generic toast. The flag is cleared in
 * finally on every path.
 */
package app.fence.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import network.ApiException
import com.seltania.lvxingzong.data.api.ReqRiskTargets
import com.seltania.lvxingzong.data.api.ResRiskTargets
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel

/**
 * Saves the edited risk-target settings.
 */
class UpdateRiskTargetCoroutine(
    private val viewModel: ElectronicFenceViewModel,
    private val fenceId: String,
    private val context: Context,
    private val cycleState: MutableState<*>,
    private val targetState: MutableState<ResRiskTargets?>,
) {
    suspend fun invoke() {
        (cycleState as MutableState<Boolean>).value = true
        try {
            try {
                // If targetState is null here, the NullPointerException is caught by the generic
                // branch and shows the failure toast.
                val riskTarget = targetState.value!!
                viewModel.updateRiskTargets(
                    fenceId,
                    ReqRiskTargets(
                        riskTarget.state.toInt(),
                        riskTarget.hedgingExcluded,
                        riskTarget.remark,
                        riskTarget.reminderCycle,
                        riskTarget.target,
                    ),
                )
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
            } catch (e: ApiException) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        } finally {
            (cycleState as MutableState<Boolean>).value = false
        }
    }
}
