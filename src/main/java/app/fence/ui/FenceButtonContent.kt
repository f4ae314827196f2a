/*
 * Draws the add button's white, semi-bold label, which switches to the limit-reached text when
 * enable is true.
 */
package app.fence.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color

@Composable
fun RowScope.FenceButtonContent(enable: Boolean) {
    Text(text = if(enable) "已达到数量上限" else "添加", color=Color.White, fontWeight= FontWeight(600), fontSize= 15.sp)
}
