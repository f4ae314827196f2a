package ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/** R8's outline of the scope modifier the follow page's list box takes (follow/MapContentLambda). */
object LayoutModifiers {
    /** ColumnScope.weight(1f): the list takes the height left between the title and 添加关注. */
    fun scoped(scope: ColumnScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
}
