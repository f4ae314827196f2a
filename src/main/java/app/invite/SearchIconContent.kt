/*
 * Draws a 20dp search icon tinted black at 60% opacity, followed by a 10dp square spacer, in
 * whatever layout calls it.
 */
package app.invite

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seltania.lvxingzong.R

object SearchIconContent {
    @Composable
    fun renderContent() {
        val vector = painterResource(R.drawable.search)
        val dpSize = Modifier.size(20.dp)
        Icon(
            painter = vector,
            contentDescription = "Search",
            modifier = dpSize,
            tint = Color.Black.copy(alpha = 0.6f)
        )
        // size sets both width and height, so the gap is 10dp whether the parent stacks its
        // children horizontally or vertically.
        val fillHeight = Modifier.size(10.dp)
        Spacer(modifier = fillHeight)
    }
}
