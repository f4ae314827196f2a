/*
 * Composable callable that draws the icon_pay_remain mipmap in a 180 dp square; ContentScale.Crop
 * fills the square, clipping any overflow, and the empty contentDescription leaves it unlabeled
 * for accessibility.
 */
package app.membership

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seltania.lvxingzong.R

object PayIconLambda {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(R.mipmap.icon_pay_remain), contentDescription = "",
            modifier = Modifier.size(180.dp),
            contentScale = ContentScale.Crop
        )
    }
}
