/*
 * Supplies the friend sheet's action handler and its option row. SheetAction casts the sheet's
 * two-argument navigator to a (String, Class) callback and hands it to NavigateToActivityAction,
 * whose index chooses the target page. SheetOptionItem lays out one tappable option.
 */
package app.friend.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.follow.NavigateToActivityAction
import com.seltania.lvxingzong.data.api.ResFriend

/** 安全区域 (0) / 风险目标 (1) in the friend sheet: follow/NavigateToActivityAction on the sheet's navigator. */
@Suppress("UNCHECKED_CAST")
fun SheetAction(navigator: Function2<*, *, *>, friend: ResFriend, onDismiss: () -> Unit, index: Int) =
    NavigateToActivityAction(navigator as (String, Class<*>) -> Unit, friend, onDismiss, index)

/** One option of the friend sheet: a centred 48dp row. */
@Composable
fun SheetOptionItem(text: String, color: Color, onClick: () -> Unit) {
    // The clickable covers the whole full-width 48dp band, so a tap anywhere on the row, not only
    // on the text, runs onClick.
    Row(Modifier.fillMaxWidth().height(48.dp).clickable(onClick = onClick), Arrangement.Center, Alignment.CenterVertically) {
        Text(text, color = color, fontSize = 14.sp)
    }
}
