/*
 * A zero-argument factory where kind 0 wraps a new android PathMeasure in Compose's
 * AndroidPathMeasure, and any other kind returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.path

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.AndroidPathMeasure

class PathMeasureFactory(val kind: Int) : () -> Any {
    companion object {
        val Instance = PathMeasureFactory(0)
        val Instance2 = PathMeasureFactory(1)
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> AndroidPathMeasure(PathMeasure())
            else -> Unit
        }
    }
}
