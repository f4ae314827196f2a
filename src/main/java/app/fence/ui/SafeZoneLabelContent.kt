/*
 * Two label constants that each draw their own fixed text through DrawContent, so callers pick the
 * label by choosing the constant.
 */
package app.fence.ui

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
private enum class SafeZoneLabelContent {
    SAFE_ZONE {
        @Composable
        override fun DrawContent() {
            Text(text = "安全区域")
        }
    },
    RISK_TARGET {
        @Composable override fun DrawContent() {
            Text(text = "风险目标")
        }
    },
    ;

    @Composable abstract fun DrawContent()
}
