/*
 * Builds a scrollable invite screen with three option rows for scanning, inviting over WeChat and
 * choosing from phone contacts. When the user info carries a non-empty QR content string, a 250dp
 * QR image, a caption and a tappable save link follow the rows. Click handlers are small callable
 * objects: LoginCallbackAction sends the scan through onLogin with LoginMode.LOGIN, while
 * ContextAction and ContextCallback carry the context plus a kind code. Content reads
 * inviteState.value during composition, so the QR section appears or changes when that state
 * changes.
 */
package app.invite

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ContextAction
import app.landania.CallbackAdapter
import app.login2.LoginMode
import app.qrcode.rememberBitmapPainter
import app.qrcode.rememberQrBitmap
import app.widgets.ContextCallback
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ResUserInfo

class InviteQrLayout(
    val onLogin: (LoginMode, CallbackAdapter) -> Unit,
    val onScan: () -> Unit,
    val context: Context,
    val inviteState: State<ResUserInfo?>,
) {
    @Composable
    fun Content() {
        val scrollState = rememberScrollState()
        // verticalScroll lets the three rows and the QR block scroll when together they are taller
        // than the screen.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            val scanIcon = painterResource(R.mipmap.ali_scan)
            // The handler is remembered with onLogin and onScan as keys, so recompositions reuse
            // the same object until either callback changes. Kind 0 wraps onScan in a
            // CallbackAdapter with code 18.
            val onScanClick = remember(onLogin, onScan) {
                LoginCallbackAction(onLogin, onScan, 0)
            }
            InviteOption("扫一扫", "扫描二维码添加守护家人", scanIcon, onScanClick)
            InviteOption(
                "微信邀请",
                "发送二维码邀请家人",
                painterResource(R.mipmap.icon_weixin),
                ContextAction(context, 4)
            )
            InviteOption(
                "手机联系人",
                "可了解家人是否注册了账号",
                painterResource(R.mipmap.icon_address_book),
                ContextCallback(onLogin, context, 1)
            )
            val inviteInfo = inviteState.value?.invite
            val qrContent = inviteInfo?.qrCodeContent
            // A null invite, null content or an empty string all skip the QR block, which leaves
            // only the three rows.
            if (qrContent != null && qrContent.isNotEmpty()) {
                println("qrContent $qrContent")
                val hostPx = 250.dp
                // The bitmap is built for the same 250dp value that sizes the Image below, so the
                // drawn code and its view have matching dimensions.
                val qrBitmap = rememberQrBitmap(qrContent, hostPx, 0.2.dp)
                val verticalSpacer = Modifier.height(50.dp)
                Spacer(modifier = verticalSpacer)
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val imageBitmap = rememberBitmapPainter(qrBitmap)
                    val qrSize = Modifier.size(hostPx)
                    Image(
                        painter = imageBitmap,
                        contentDescription = "",
                        modifier = qrSize
                    )
                    val smallSpacer = Modifier.height(10.dp)
                    Spacer(modifier = smallSpacer)
                    Text(
                        text = "扫一扫上面的二维码，让我守护你的安全",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                    val largeSpacer = Modifier.height(20.dp)
                    Spacer(modifier = largeSpacer)
                    Text(
                        text = "保存图片发送给好友",
                        modifier = Modifier.clickable(onClick = ContextAction(context, 6)),
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 13.sp,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    }
}
