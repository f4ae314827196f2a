/*
 * Draws the payment dialog body: a white 250 dp rounded card holding a scan instruction and the
 * given QR bitmap, with a 30 dp close icon 20 dp below it. The instruction reads
 * viewModel.selectedChannel during composition, so a change to that state redraws the text.
 * Tapping the close icon writes showState false and dismissState true, leaving the actual hiding
 * to whoever reads those states.
 */
package app.membership

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel

@Composable
fun PaymentDialogContent(
    viewModel: MembershipCenterViewModel,
    qrCode: Bitmap,
    showState: MutableState<Boolean>,
    dismissState: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .width(250.dp)
                .wrapContentHeight()
                .clip(RoundedCornerShape(10))
                .background(Color.White, RectangleShape)
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // A null channel or any platform other than exactly "wechat" falls through to the
            // second wording.
            val channel = viewModel.selectedChannel.value
            Text(
                text = "请使用${if (channel?.platform == "wechat") "微信" else "支付宝"}扫码支付",
                modifier = Modifier.fillMaxWidth(),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
            // The modifier order sizes the image from the card: fillMaxWidth gives 250 dp,
            // aspectRatio(1f) makes it 250 dp tall, and the 15 dp padding leaves a 220 dp square
            // for the code.
            Image(
                bitmap = qrCode.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .padding(15.dp)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Image(
            painter = painterResource(R.mipmap.pay_dialog_close),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .clickable(onClick = remember {
                    {
                        showState.value = false
                        dismissState.value = true
                    }
                })
        )
    }
}
