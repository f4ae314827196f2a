/*
 * Callback that sets viewModel.paying to false only while visibleState is false; when visibleState
 * is true, invoking it changes nothing.
 */
package app.membership

import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel

class HideVipTipAction(
    private val viewModel: MembershipCenterViewModel,
    private val visibleState: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        if (!visibleState.value) {
            viewModel.paying.value = false
        }
    }
}
