package j8

import androidx.compose.runtime.Composable
import app.fence.ui.TitleBar

/** The merged composable singleton (b_2.a) of the feedback page's title bar: 意见反馈 with the back arrow. */
object b_2 {
    @JvmField val a: @Composable () -> Unit = { TitleBar("\u610f\u89c1\u53cd\u9988") }
}
