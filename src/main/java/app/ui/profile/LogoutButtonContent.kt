/*
 * Row content showing the fixed logout label "退出登录" at 16 sp through ka_2.b.
 */
package app.ui.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.compose.ka_2

/**
 * 退出登录按钮内容
 */
@Composable
fun RowScope.LogoutButtonContent() {
    ka_2.b(text = "退出登录", fontSize = 16.sp)
}
