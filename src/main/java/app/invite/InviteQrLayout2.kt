/*
 * Draws the invite card and its action row from the user's invite data, and records the card into
 * the shared Picture. With null or empty QR content only an empty centered column shows, so no
 * action can be reached. Otherwise the card shows the avatar, name, subtitle, QR image and
 * caption, and a cached draw step records it into picture again on each draw. Save and share pass
 * that picture on, so they use the latest recorded frame and need the card to have been drawn at
 * least once.
 */
package app.invite

import android.content.Context
import android.graphics.Picture
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.qrcode.InviteQrBitmap
import app.qrcode.rememberBitmapPainter
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ResUserInfo
import kotlinx.coroutines.CoroutineScope

@Composable
fun InviteQrLayout2(
    userInfo: State<ResUserInfo?>,
    picture: Picture,
    subtitle: String,
    onScanClick: () -> Unit,
    scope: CoroutineScope,
    context: Context
) {
    // Reading userInfo.value during composition subscribes this composable, so it recomposes when
    // the user info arrives or changes.
    val qrCodeContent = userInfo.value?.invite?.qrCodeContent
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (!qrCodeContent.isNullOrEmpty()) {
            println("qrContent $qrCodeContent")

            // The result goes to rememberBitmapPainter below and is shown in a 250 dp square.
            val bitmap = InviteQrBitmap(qrCodeContent, 250f, 0.2f)
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Everything drawn in this card is also recorded into the picture for saving and sharing
                Column(
                    modifier = Modifier
                        .width(290.dp)
                        .drawWithCache {
                            // Size is in pixels and is truncated to whole pixels for the
                            // recording; at density 3 the 290 dp card is 870 px wide. This outer
                            // block reruns only when the size changes, while onDrawWithContent
                            // runs on every draw.
                            val width = size.width.toInt()
                            val height = size.height.toInt()
                            onDrawWithContent {
                                // Each draw starts a fresh recording at the cached size, which
                                // replaces what the picture held before, and wraps the Android
                                // canvas for Compose drawing.
                                val pictureCanvas = Canvas(picture.beginRecording(width, height))
                                // Redirects this scope's drawing to the picture canvas, so the
                                // card's children are drawn into the picture rather than onto the
                                // screen.
                                draw(this, layoutDirection, pictureCanvas, size) {
                                    this@onDrawWithContent.drawContent()
                                }
                                // The recording is closed before the picture is replayed onto the
                                // screen canvas, so the card's content is drawn once, into the
                                // picture, and shown from it.
                                picture.endRecording()
                                drawIntoCanvas { canvas -> canvas.nativeCanvas.drawPicture(picture) }
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // These top and bottom 20 dp spacers sit inside the recorded card and become
                    // margins in the saved image. The 250 dp row and QR image in a 290 dp card
                    // leave 20 dp on each side.
                    Spacer(modifier = Modifier.height(20.dp))
                    Row(
                        modifier = Modifier
                            .width(250.dp)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.user_fill),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // Weight 1 gives the text the rest of the 250 dp row: 250 minus 40 for the
                        // avatar and 10 for the gap leaves 200 dp.
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {

                            // Concatenating with an empty string shows a null name as the text
                            // null.
                            Text(
                                "" + userInfo.value?.name,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 22.sp
                            )
                            Text(subtitle, fontSize = 12.sp, lineHeight = 18.sp)
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    Image(
                        painter = rememberBitmapPainter(bitmap),
                        contentDescription = "",
                        modifier = Modifier.size(250.dp)
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        "扫一扫上面的二维码，让我守护你的安全",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 13.sp,
                        lineHeight = 20.sp
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                }
                // Everything from here down lies outside the recorded card, so the action row is
                // not part of the saved image.
                Spacer(modifier = Modifier.height(60.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "扫一扫",
                        modifier = Modifier
                            .clickable {
                                onScanClick()
                            },
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    VerticalDivider(modifier = Modifier.height(14.dp))
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        "保存图片",
                        modifier = Modifier.clickable {
                            // Gets the same picture the card records into, so the saved image is
                            // the last drawn frame of the card.
                            saveInvitePicture(scope, context, picture)
                        },
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    VerticalDivider(modifier = Modifier.height(14.dp))
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        "分享到微信",
                        modifier = Modifier.clickable {
                            // Shares the same recorded picture as the save action, so both act on
                            // one frame.
                            shareInvitePictureToWeChat(scope, picture)
                        },
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }


            }
        }

    }
}
