/*
 * Renders login content paired with a confirm dialog, choosing one of three behaviours by mode.
 * Mode 1 publishes the dialog state through LocalConfirmDialogState and delegates to a mode-0
 * instance, which draws the page content and then ConfirmDialogHost for the same state. Any other
 * mode draws the dialog body itself from the state's title, message, alignment and buttons, and
 * routes clicks back to state.onButtonClick.
 */
package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dialog.ConfirmDialogHost
import app.dialog.ConfirmDialogState
import local.LocalConfirmDialogState

class LoginFormContent(
    private val state: ConfirmDialogState,
    private val content: (@Composable () -> Unit)?,
    private val mode: Int
) {
    /**
     * The secondary constructor always selects mode 0, so it is the path mode 1 uses to reach the
     * page-plus-dialog layout.
     */
    constructor(content: (@Composable () -> Unit)?, state: ConfirmDialogState) : this(state, content, 0)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // 先显示页面内容，再显示弹窗
                content!!()
                ConfirmDialogHost(state)
            }
            // The page and the inner mode-0 instance can read this state from
            // LocalConfirmDialogState rather than receiving it as a parameter.
            1 -> CompositionLocalProvider(LocalConfirmDialogState provides state) {
                LoginFormContent(content, state)()
            }
            else -> {
                // 弹窗主体：内容区 + 按钮区
                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer(modifier = Modifier.height(20.dp))
                    // The title and its 15dp bottom gap appear only when the title is non-empty.
                    if (state.title.value.isNotEmpty()) {
                        Text(
                            text = state.title.value,
                            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 15.dp),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                    // When custom content is given, it replaces the message entirely; the message
                    // is drawn only when content is null and the message is non-empty.
                    if (content != null) {
                        content()
                    } else {
                        if (state.message.value.isNotEmpty()) {
                            Text(
                                text = state.message.value,
                                modifier = Modifier.fillMaxWidth().padding(
                                    start = 20.dp,
                                    end = 20.dp,
                                    bottom = 30.dp
                                ),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = state.textAlign.value
                            )
                        }
                    }

                    // 按钮区顶部分隔线
                    val topLineColor = Color(0f, 0f, 0f).copy(alpha = 0.2f)
                    // Draws a horizontal line along the row's top edge; a zero stroke width draws
                    // a hairline.
                    Row(modifier = Modifier.drawBehind {
                        drawLine(topLineColor, Offset.Zero, Offset(size.width, 0f), strokeWidth = 0f)
                    }) {
                        // Each button gets weight 1f, so the row splits evenly: with three
                        // buttons, each takes a third of the width and two vertical dividers
                        // separate them.
                        state.buttons.value.forEachIndexed { index, button ->
                            // 除第一个按钮外，左侧绘制分隔线
                            val dividerModifier = if (index != 0) {
                                val lineColor = Color(0f, 0f, 0f).copy(alpha = 0.2f)
                                Modifier.drawBehind {
                                    drawLine(lineColor, Offset.Zero, Offset(0f, size.height), strokeWidth = 0f)
                                }
                            } else {
                                Modifier
                            }
                            // The whole 50dp cell is clickable and passes the button's index
                            // within state.buttons to onButtonClick.
                            Box(
                                modifier = Modifier
                                    .height(50.dp)
                                    .weight(1f)
                                    .then(dividerModifier)
                                    .clickable { state.onButtonClick(index) }
                            ) {
                                Text(
                                    text = button.text,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = button.color ?: Color.Unspecified,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
