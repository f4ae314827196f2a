/*
 * Composable slot content for a search field, chosen by variant. Variant 0 draws the placeholder
 * hint text and any other value draws a search icon, both in black at 60% alpha.
 */
package app.ui.home

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class SearchLambda(
    private val variant: Int,
) {

    @Composable
    private fun content() {
        when (variant) {
            0 -> Text("输入要关注的人的手机号", fontSize = 14.sp, color = Color.Black.copy(alpha = 0.6f))
            else -> Icon(Icons.Filled.Search, contentDescription = "Search", tint = Color.Black.copy(alpha = 0.6f))
        }

    }

    @Composable
    operator fun invoke() {
        content()
    }

    companion object {
        /**
         * Shared instances of the two variants, so call sites reuse them instead of allocating new
         * ones.
         */
        val phoneHint = SearchLambda(0)

        val searchIcon = SearchLambda(1)
    }

}
