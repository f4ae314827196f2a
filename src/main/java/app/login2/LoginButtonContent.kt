package app.login2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Content of the login button.
 */
val LoginButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "登录",
        fontSize = 16.sp,
    )
}
