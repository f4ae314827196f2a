/*
 * Draws a full-width dark gray panel, at least 100dp tall with corners clipped to an 8 percent
 * radius, and stacks an optional header image above caller-supplied content. The class is used as
 * a function: its constructor arguments stay fixed, and each call of invoke emits the same layout
 * again.
 */
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seltania.lvxingzong.R

class DialogBackgroundContent(
    private val showIcon: Boolean,
    private val content: @Composable () -> Unit // 可组合的内容容器
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 100.dp)
                .clip(RoundedCornerShape(8))
                .background(Color.DarkGray)
        ) {
            // With showIcon false, the image and its 10dp gap are both dropped, so the content
            // starts at the panel's top edge.
            if (showIcon) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_dialog_bg),
                    contentDescription = null,
                    contentScale = ContentScale.Crop // 图标自适应填充背景
                )

                Spacer(modifier = Modifier.height(10.dp))
            }

            // The Box spans the full panel width, so the content can position itself across the
            // whole panel.
            Box(modifier = Modifier.fillMaxWidth()) {
                // 渲染传入的内容
                content.invoke()
            }
        }
    }


}
