/*
 * Lays out the membership page as a scrolling column of header, price list and description image,
 * with PaymentSection fixed below it. The price list is left out only when userInfoState reports
 * vipForever as true. The callback handed to PaymentSection sets hiddenState to true, but only if
 * showDialog was true at the composition that built it.
 */
package app.membership

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ResUserInfo

@Composable
fun VipBannerLayout(
    scrollState: ScrollState,
    showDialog: Boolean,
    userInfoState: State<ResUserInfo?>,
    hiddenState: MutableState<Boolean>
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // weight(1f) makes the scrolling column take only the height left after PaymentSection is
        // measured, so PaymentSection stays on screen below the scroll area instead of moving with
        // the content.
        Column (
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            UserHeader()
            // Shown while the user info is unknown or the user is not a lifetime VIP
            if (userInfoState.value?.vipForever != true){
                PriceList()
                Spacer(modifier = Modifier.height(15.dp))
            }
            Image(
                painter = painterResource(R.mipmap.vip_desc),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }

        // Recreated whenever showDialog changes
        val onPay = remember(showDialog) {
            { if (showDialog) hiddenState.value = true }
        }
        // When showDialog is false, the callback PaymentSection receives leaves hiddenState
        // unchanged.
        PaymentSection(onPaymentResult = onPay)
    }

}
