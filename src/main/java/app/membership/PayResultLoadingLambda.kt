/*
 * Composable callable that draws a loading card for a pending payment result: a white 170 dp
 * square with rounded corners holding a spinning progress indicator, a 20 dp gap and a grey
 * caption, all centered.
 */
package app.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object PayResultLoadingLambda {
    @Composable
    operator fun invoke() {
        // Clip comes before background so the white fill takes the rounded shape;
        // RoundedCornerShape(10) is a percent of the side, about 17 dp on 170 dp.
        Column(
            modifier = Modifier
                .size(170.dp)
                .clip(RoundedCornerShape(10))
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator()
            Spacer(modifier = Modifier.height(20.dp))
            Text("正在获取支付结果...", color = Color(0f, 0f, 0f, 0.6f), fontSize = 13.sp)
        }
    }
}
