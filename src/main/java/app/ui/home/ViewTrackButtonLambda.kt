/*
 * Composable label for a small button: a 12 dp icon followed by 10 sp caption text, both tinted
 * with the ambient content color.
 */
package app.ui.home

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.seltania.lvxingzong.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ViewTrackButtonLambda {

    @Composable
    private fun content() {
        // Icon and Text are emitted with no container, so the caller's layout arranges them.
        // Padding comes before size, so the 4 dp gap sits outside the 12 dp icon and the icon
        // takes 16 dp of width.
        Icon(
            painter = painterResource(id = R.drawable.guiji),
            contentDescription = "",
            modifier = Modifier.padding(
                end = 4.dp,
            ).size(12.dp),
            tint = LocalContentColor.current,
        )
        Text(
            "查看轨迹",
            fontSize = 10.sp,
            color = LocalContentColor.current
        )

    }

    @Composable
    operator fun invoke() {
        content()
    }

    companion object {
        /**
         * The class holds no state, so this one shared instance serves every call site.
         */
        val Instance = ViewTrackButtonLambda()
    }
}
