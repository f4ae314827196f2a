/*
 * Deletes one hedging point through the view model and keeps a submitting flag raised for the
 * whole call. On success it shows a toast and finishes the host activity; on failure it only
 * reports the error.
 */
package app.fence.ui

import util.CircleComposables
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import network.ApiException

class FenceDeleteAction(
    val viewModel: ElectronicFenceViewModel,
    val hedgingPointId: String,
    val ctx: Context,
    val isSubmitting: MutableState<Boolean>,
) {
    suspend fun delete() {
        isSubmitting.value = true
        try {
            viewModel.deleteHedgingPoint(hedgingPointId)
            Toast.makeText(ctx, "删除成功", Toast.LENGTH_SHORT).show()
            // The screen closes only after a successful delete, and nothing happens if the context
            // has no activity.
            CircleComposables.findActivity(ctx)?.finish()
        } catch (e: ApiException) {
            Toast.makeText(ctx, e.message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(ctx, "删除失败", Toast.LENGTH_SHORT).show()
        } finally {
            // Runs on every path, so the flag always returns to false even after an error.
            isSubmitting.value = false
        }
    }
}
