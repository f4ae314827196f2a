/*
 * Supplies one RowScope entry. Unless recomposition is skipped, it passes the text "风险目标" to
 * ka_2.b in the color scheme's onSurface color. It then loads R.drawable.shield and hands it to
 * a_2.d with a filter built from the scheme's error color. Text comes before the icon, the reverse
 * of the invite item.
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

val RiskTargetMenuItem: (RowScope, Composer, Int) -> Unit = { rowScope, composer, changed ->
    // 参数未变化且可以跳过时，跳过本次重组
    val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(rowScope)) 4 else 2) else changed
    if ((dirty and 0x5b) == 18 && (composer as Composer).B()) {
        (composer as Composer).skipToGroupEnd()
    } else {
        val modifier = Modifier
        val weightModifier = rowScope.a(modifier, true)
        // The value consumed from this local is cast to ColorScheme; any other type throws
        // ClassCastException.
        val colorSchemeLocal: CompositionLocal<*> = r1_2.a
        val composerImpl = composer as Composer
        ka_2.b("风险目标", weightModifier, (composerImpl.consume(colorSchemeLocal) as ColorScheme).onSurface, h5.e_2.E(14), null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056)
        val iconModifier = androidx.compose.foundation.layout.e_2.l(modifier, 30)
        val iconPainter = bd.z_2.A(R.drawable.shield, composer)
        // A second consume of the same local; here the tint is the error color, not onSurface.
        val tint = (composerImpl.consume(colorSchemeLocal) as ColorScheme).error
        // The filter branch depends on SDK level: g1.l_2.a.a from API 29 upward,
        // PorterDuffColorFilter below it.
        androidx.compose.foundation.a_2.d(iconPainter, null, iconModifier,
                g1.k_2(tint, 5,
                        if (Build.VERSION.SDK_INT >= 29) g1.l_2.a.a(tint, 5)
                        else PorterDuffColorFilter(androidx.compose.ui.graphics.a_2.u(tint),
                                androidx.compose.ui.graphics.a_2.w(5))), composer, 432, 56)
    }
}
