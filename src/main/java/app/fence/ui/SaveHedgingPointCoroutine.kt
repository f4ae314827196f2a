/*
 * Runs one save of the hedging-point form while a busy flag in targetState is true. It builds a
 * ReqCreateUserHedgingPoint from the current FormData and awaits viewModel.saveHedgingPoint. On
 * success it shows a toast and finishes the hosting activity. An ApiException shows its own
 * message, and any other exception is printed and shows a generic failure toast. The finally block
 * clears the flag on every path, so it must run inside a coroutine.
 */
package app.fence.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import network.ApiException
import com.seltania.lvxingzong.data.api.ReqCreateUserHedgingPoint
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import util.CircleComposables

/**
 * Saves the hedging point form and closes the screen on success.
 */
class SaveHedgingPointCoroutine(
    private val viewModel: ElectronicFenceViewModel,
    private val fenceId: String,
    private val fenceName: String,
    private val targetState: MutableState<*>,
    private val context: Context,
    private val hedgingState: MutableState<FormData>,
) {
    suspend fun invoke() {
        (targetState as MutableState<Boolean>).value = true
        try {
            try {
                // Reading hedgingState once means every field sent comes from the same form
                // snapshot.
                val form = hedgingState.value
                viewModel.saveHedgingPoint(
                    fenceId,
                    fenceName,
                    ReqCreateUserHedgingPoint(
                        form.address,
                        form.latitude,
                        form.longitude,
                        form.remark,
                        form.reminderCycle,
                        form.scope.toLong(),
                        form.title,
                    ),
                )
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
                // When no activity is found, the success toast still shows and the screen stays
                // open.
                CircleComposables.findActivity(context)
                    ?.finish()
            } catch (e: ApiException) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            }
        } finally {
            (targetState as MutableState<Boolean>).value = false
        }
    }
}
