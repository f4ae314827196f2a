/*
 * Handles a keyboard action on the fence screen. It clears focus and sets the launched flag, then
 * starts a coroutine that runs searchLocationsCoroutine with the view model and three states cast
 * to concrete types.
 */
package app.fence.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.seltania.lvxingzong.data.api.ResSearchLocationItem
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FenceLaunchLambda(
    private val navigator: FocusManager,
    private val coroutineScope: CoroutineScope,
    private val launchedFlag: MutableState<Boolean>,
    private val reminderState: MutableState<*>,
    private val viewModel: ElectronicFenceViewModel,
    private val enabledState: MutableState<*>,
    private val submitState: MutableState<*>
) : Lambda<Unit>(1), (KeyboardActionScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: KeyboardActionScope) {
        navigator.clearFocus()
        launchedFlag.value = true
        // The casts are unchecked, so each state must really hold the cast type or reads fail
        // later inside the coroutine. The launch itself returns at once.
        coroutineScope.launch(
            block = { searchLocationsCoroutine(reminderState as MutableState<ArrayList<ResSearchLocationItem>>, viewModel, enabledState as MutableState<String>, submitState as MutableState<String>) }
        )
    }
}
