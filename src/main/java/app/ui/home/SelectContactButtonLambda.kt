/*
 * Composable content for an option button: a 64 dp address-book image above a caption, centered
 * horizontally in a column. The caption uses black at 60% alpha rather than the ambient content
 * color, so it keeps the same tone whatever color the surrounding container supplies.
 */
package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seltania.lvxingzong.R

class SelectContactButtonLambda {

    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = R.mipmap.icon_address_book),
                contentDescription = "",
                modifier = Modifier.size(64.dp),
            )
            // An 8 dp gap separates the image from the caption, giving the option a total height
            // of 64 dp plus 8 dp plus the caption's line height.
            Spacer(Modifier.height(8.dp))
            Text("选择联系人", color = Color.Black.copy(alpha = 0.6f))
        }
    }

    companion object {
        /**
         * The class holds no state, so this one shared instance serves every call site.
         */
        val Instance = SelectContactButtonLambda()
    }
}
