/*
 * A composable label that draws a fixed 14 sp text in the ambient content color, for use as a
 * button's row content.
 */
package app.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

class AddViewButtonLambda {

    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        Text(
            "添加查看",
            fontSize = 14.sp,
            color = LocalContentColor.current
        )
    }

    companion object {
        /**
         * The class holds no state, so this one shared instance serves every call site.
         */
        val Instance = AddViewButtonLambda()
    }
}
