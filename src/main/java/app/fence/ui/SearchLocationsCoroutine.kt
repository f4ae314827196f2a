/*
 * Searches locations with the keyword and city read from their states at call time, then stores
 * the result in resultsState, with null becoming an empty list.
 */
package app.fence.ui

import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.data.api.ResSearchLocationItem
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import java.util.ArrayList

suspend fun searchLocationsCoroutine(
    resultsState: MutableState<ArrayList<ResSearchLocationItem>>,
    viewModel: ElectronicFenceViewModel,
    keywordState: MutableState<String>,
    cityState: MutableState<String>
) {
    try {
        val keywordValue = keywordState.value
        val cityNameValue = cityState.value
        val poiItems = viewModel.searchLocations(
            keyword = keywordValue,
            region = cityNameValue
        )

        // 没有结果时放入空列表
        resultsState.value = poiItems ?: arrayListOf()
    } catch (e: Exception) {
        // Any failure is only logged, leaving resultsState as it was.
        e.printStackTrace()
    }
}
