/*
 * Draws the media picker's bottom bar as a Box with two text buttons, pinned to its start and end,
 * whose text, colour and enabled state all come from a MatisseBottomBarViewState. The preview
 * button's click handler comes from the view state, while the sure button's comes from the caller.
 * Each button is clickable only while its matching flag is true. Otherwise it is drawn in a
 * disabled colour and has no click handling at all.
 */
package preview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import github.leavesczy.matisse.R
import i2.m_2
import app.media.MatisseBottomBarViewState
import app.media.c
import androidx.compose.ui.text.font.FontWeight
/**
 * 底部栏：左侧预览按钮，右侧确定按钮
 */
internal object PreviewBottomBar {

    @Composable
    fun drawBottomBar(
        bottomBarViewState: MatisseBottomBarViewState,
        onClickSure: () -> Unit
    ) {
        // Modifier order matters. The first background fills the navigation-bar inset that
        // navigationBarsPadding adds, height(56.dp) then sizes only the content, and the second
        // background paints just that 56dp strip. With a 24dp inset the bar is 80dp tall, and its
        // bottom 24dp shows the navigation bar colour.
        Box(
            modifier = Modifier
                .shadow(4.dp)
                .background(colorResource(R.color.matisse_navigation_bar_color))
                .navigationBarsPadding()
                .fillMaxWidth()
                .height(56.dp)
                .background(colorResource(R.color.matisse_bottom_navigation_bar_background_color))
        ) {
            // Clickable is applied before fillMaxHeight and the 24dp padding, so the touch area
            // spans the full bar height and the padding, not just the text. wrapContentSize then
            // centres the text within that area.
            Text(
                text = bottomBarViewState.previewButtonText,
                color = if (bottomBarViewState.previewButtonClickable) {
                    colorResource(R.color.matisse_preview_text_color)
                } else {
                    colorResource(R.color.matisse_preview_text_color_if_disable)
                },
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .then(
                        if (bottomBarViewState.previewButtonClickable) {
                            Modifier.clickable(onClick = bottomBarViewState.c)
                        } else {
                            Modifier
                        }
                    )
                    .fillMaxHeight()
                    .padding(horizontal = 24.dp)
                    .wrapContentSize(align = Alignment.Center)
            )

            // Mirrors the preview button on the end side, but its click handler is onClickSure
            // rather than one taken from the view state.
            Text(
                text = bottomBarViewState.sureButtonText,
                color = if (bottomBarViewState.sureButtonClickable) {
                    colorResource(R.color.matisse_sure_text_color)
                } else {
                    colorResource(R.color.matisse_sure_text_color_if_disable)
                },
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .then(
                        if (bottomBarViewState.sureButtonClickable) {
                            Modifier.clickable(onClick = onClickSure)
                        } else {
                            Modifier
                        }
                    )
                    .fillMaxHeight()
                    .padding(horizontal = 24.dp)
                    .wrapContentSize(align = Alignment.Center)
            )

        }
    }
}
