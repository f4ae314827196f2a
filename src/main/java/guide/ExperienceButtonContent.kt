/*
 * A stateless RowScope content lambda that renders the fixed button label and ignores the row
 * scope.
 */
package guide

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * 体验按钮内容
 */
internal object ExperienceButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(text = "立即体验")
    }
}
