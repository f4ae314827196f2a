/*
 * Supplies one RowScope entry from three calls in order: the title "历史轨迹" in onSurface with
 * FontWeight.SemiBold, the text "查看详情", and the R.drawable.arrow_right icon. The last two share
 * one color, g1.s_2.b applied to onSurface with 0.4f. That color is computed separately for each,
 * so a change to one does not carry over to the other.
 */
package app.ui.home

import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.seltania.lvxingzong.R
import app.compose.ka_2
import androidx.compose.material3.ColorScheme
import app.compose.r1_2
import androidx.compose.runtime.CompositionLocal
import androidx.compose.foundation.layout.RowScope
import o0.B
import o0.g
import y.a
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

val TrackHistoryMenuItem: (RowScope, Composer, Int) -> Unit = { rowScope, composer, changed ->
    // 参数未变化且可以跳过时，跳过本次重组
    val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(rowScope)) 4 else 2) else changed
    if ((dirty and 0x5b) == 18 && (composer as Composer).B()) {
        (composer as Composer).skipToGroupEnd()
    } else {
        // Only the title gets the rowScope.a modifier; the second text and the icon pass null for
        // it.
        val weightModifier = rowScope.a(Modifier, true)
        val colorSchemeLocal: CompositionLocal<*> = r1_2.a
        val composerImpl = composer as Composer
        ka_2.b("历史轨迹", weightModifier, (composerImpl.consume(colorSchemeLocal) as ColorScheme).onSurface, h5.e_2.E(14), null, FontWeight.SemiBold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024)
        // The color is onSurface passed through g1.s_2.b with 0.4f; the same expression is
        // repeated for the icon tint below.
        ka_2.b("查看详情", null, g1.s_2.b((composerImpl.consume(colorSchemeLocal) as ColorScheme).onSurface, 0.4f), h5.e_2.E(14), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
        val arrowPainter = bd.z_2.A(R.drawable.arrow_right, composer)
        // Recomputes the second text's color. Change both together to keep the text and arrow
        // matched.
        val tint = g1.s_2.b((composerImpl.consume(colorSchemeLocal) as ColorScheme).onSurface, 0.4f)
        // As in the other items, the filter comes from g1.l_2.a.a on API 29 and above and from
        // PorterDuffColorFilter below. Here the modifier argument is null.
        androidx.compose.foundation.a_2.d(arrowPainter, null, null,
                g1.k_2(tint, 5,
                        if (Build.VERSION.SDK_INT >= 29) g1.l_2.a.a(tint, 5)
                        else PorterDuffColorFilter(androidx.compose.ui.graphics.a_2.u(tint),
                                androidx.compose.ui.graphics.a_2.w(5))), composer, 48, 60)
    }
}
