/*
 * Wraps an Alert as a composable (Composer, Int) function that draws it through
 * HomeComposables.alertCard. The file-level suppression lets it call Compose runtime members that
 * are normally hidden.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.seltania.lvxingzong.data.api.Alert

class AlertContentLambda(
    private val alert: Alert,
    private val changedBits: Int,
    private val flags: Int,
    private val switchId: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (switchId) {
            // The caller's changed argument is ignored. The captured changedBits, with its lowest
            // bit set, goes through updateChangedFlags instead.
            0 -> HomeComposables.alertCard(alert, composer, updateChangedFlags(changedBits or 1), flags)
            else -> HomeComposables.alertCard(alert, composer, updateChangedFlags(changedBits or 1), flags)
        }
    }
}
