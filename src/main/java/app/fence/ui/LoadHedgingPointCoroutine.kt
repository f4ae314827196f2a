/*
 * Fetches one hedging point by user id and tkId and converts it into FormData for the edit form,
 * setting a loading flag around the request. An empty user id shows an error toast. An empty tkId
 * returns silently without touching the loading state.
 */
package app.fence.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import network.ApiException
import com.seltania.lvxingzong.data.api.ReminderCycleOnWeek
import com.seltania.lvxingzong.data.api.ResHedgingPoint
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel

class LoadHedgingPointCoroutine(
    private val userId: String,
    private val context: Context,
    private val tkId: String,
    private val fenceViewModel: ElectronicFenceViewModel,
    private val fenceInfoState: MutableState<FormData>,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (userId.isEmpty()) {
            Toast.makeText(context, "参数错误", Toast.LENGTH_SHORT).show()
            return
        }
        if (tkId.isEmpty()) {
            return
        }
        try {
            // The flag is set inside try so that finally clears it on every exit, including the
            // early return from run when no point is found.
            loadingState.value = true
            val hedgingPoint: ResHedgingPoint = fenceViewModel.findHedgingPointById(userId, tkId)
                ?: run {
                    Toast.makeText(context, "没有找到数据", Toast.LENGTH_SHORT).show()
                    return
                }
            val rc: ReminderCycleOnWeek = hedgingPoint.reminderCycle
            val fenceData = FormData.create(
                hedgingPoint.latitude,
                hedgingPoint.longitude,
                hedgingPoint.scope.toInt(),
                hedgingPoint.title,
                hedgingPoint.address,
                hedgingPoint.remark,
                rc
            )
            // Only a fully built FormData replaces the state. On a missing point or any exception,
            // the previous form data stays.
            fenceInfoState.value = fenceData
        } catch(err: ApiException) {
            Toast.makeText(context, err.message, Toast.LENGTH_SHORT).show()
        } catch(err: Exception) {
            Toast.makeText(context, "获取数据失败", Toast.LENGTH_SHORT).show()
            err.printStackTrace()
        } finally {
            loadingState.value = false
        }
    }
}
