/*
 * Renders pull-to-refresh content for an UltraSwipeRefreshState. Kind 0 (DEFAULT) draws
 * ClassicRefreshHeader, and any other kind, including PREVIEW, draws ClassicRefreshFooter.
 */
package ui.components

import androidx.compose.runtime.Composable
import app.refresh.UltraSwipeRefreshState

/**
 * 内容Lambda实现类
 * @param kind 0=标准指示器, 1=备用指示器
 */
class ContentLambda(
    private val kind: Int
) {
    companion object {
        val DEFAULT = ContentLambda(0)
        val PREVIEW = ContentLambda(1)
    }

    @Composable
    fun renderContent(it: UltraSwipeRefreshState) {
        when (kind) {
            0 -> ClassicRefreshHeader(it)
            else -> ClassicRefreshFooter(it)
        }
    }
}
