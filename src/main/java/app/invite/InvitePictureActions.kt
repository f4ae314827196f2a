/*
 * Starts saving or sharing the invite card on the caller's scope. Each one launches a coroutine
 * object, cast to a suspend block with a receiver.
 */
package app.invite

import android.content.Context
import android.graphics.Picture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 保存图片: SaveInviteQrCodeCoroutine writes the recorded invite card to Pictures. */
@Suppress("UNCHECKED_CAST")
fun saveInvitePicture(scope: CoroutineScope, context: Context, picture: Picture) {
    // The save is tied to scope, so cancelling that scope also cancels a save that is still
    // running.
    scope.launch(block = SaveInviteQrCodeCoroutine(context, picture, null) as suspend CoroutineScope.() -> Unit)
}

/** 分享到微信: ShareQrCodeToWeChatCoroutine sends the recorded invite card to WeChat. */
@Suppress("UNCHECKED_CAST")
fun shareInvitePictureToWeChat(scope: CoroutineScope, picture: Picture) {
    scope.launch(block = ShareQrCodeToWeChatCoroutine(picture, null) as suspend CoroutineScope.() -> Unit)
}
