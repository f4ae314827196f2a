/*
 * Callers pass the full classic-header argument list, but only state reaches ClassicRefreshHeader,
 * drawn through o0's composer.call.
 */
package com.king.ultraswiperefresh.indicator.classic

import androidx.compose.runtime.Composer
import app.refresh.UltraSwipeRefreshState
import o0.call
import ui.components.ClassicRefreshHeader

/**
 * UltraSwipeRefresh's ClassicRefreshHeader in its compiled form (state, the styling left at its
 * defaults, the composer and flags): the copy's classic header (ui/components).
 */
object b_2 {
    /**
     * Any text, colour, icon or flag passed here is dropped, so a different header look means
     * changing ClassicRefreshHeader itself.
     */
    fun a(
        state: UltraSwipeRefreshState, modifier: Any?, refreshingText: Any?, releaseText: Any?, pullText: Any?, finishText: Any?,
        showTime: Boolean, timeFormat: Any?, textColor: Any?, fontSize: Any?, spacing: Float, icon: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.call { ClassicRefreshHeader(state) }
}
