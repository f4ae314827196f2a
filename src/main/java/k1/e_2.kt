@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * R8's name for Compose's ImageVector.Builder in its compiled form: the constructor with its
 * defaults mask (32: no tint, 64: SrcIn), `a` addPath with the fill brush, `b` build.
 */
class e_2(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, default: Int,
) {
    val builder = ImageVector.Builder(
        name, width.dp, height.dp, viewportWidth, viewportHeight,
        if (default and 32 != 0) Color.Unspecified else Color(tint.toULong()),
        if (default and 64 != 0) BlendMode.SrcIn else BlendMode(blendMode), autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        fun a(builder: e_2, pathData: List<PathNode>, fill: Brush) {
            builder.builder.addPath(pathData, fill = fill)
        }
    }
}
