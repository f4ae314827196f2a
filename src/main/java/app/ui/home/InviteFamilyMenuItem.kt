/*
 * Supplies one RowScope entry. When recomposition is not skipped, it loads R.drawable.location
 * through bd.z_2.A and hands it to a_2.d with a filter built from white. It then calls a_2.c and
 * passes the white text "立即邀请想守护的家人" with FontWeight.Medium to ka_2.b. The icon call comes before
 * the text call.
 */
package app.ui.home

import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.seltania.lvxingzong.R
import app.compose.ka_2
import androidx.compose.foundation.layout.RowScope
import o0.B
import o0.g
import y.a
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * With changed = 16 and an unchanged rowScope, dirty = 16 or 2 = 18, and 18 and 0x5b = 18, so the
 * group is skipped when composer.B() is true. With changed = 0, dirty becomes 2 or 4, which never
 * equals 18 after the mask.
 */
val InviteFamilyMenuItem: (RowScope, Composer, Int) -> Unit = { rowScope, composer, changed ->
    // 参数未变化且可以跳过时，跳过本次重组
    val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(rowScope)) 4 else 2) else changed
    if ((dirty and 0x5b) == 18 && (composer as Composer).B()) {
        (composer as Composer).skipToGroupEnd()
    } else {
        val modifier = Modifier
        val iconModifier = androidx.compose.foundation.layout.e_2.l(modifier, 30)
        val iconPainter = bd.z_2.A(R.drawable.location, composer)
        val color = Color.White
        // Color.White goes both to g1.k_2 and into the filter picked by SDK level: g1.l_2.a.a from
        // API 29 upward, PorterDuffColorFilter below it.
        androidx.compose.foundation.a_2.d(iconPainter, null, iconModifier,
                g1.k_2(color, 5,
                        if (Build.VERSION.SDK_INT >= 29) g1.l_2.a.a(color, 5)
                        else PorterDuffColorFilter(androidx.compose.ui.graphics.a_2.u(color),
                                androidx.compose.ui.graphics.a_2.w(5))), composer, 1573296, 56)
        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.o(modifier, 12), composer)
        ka_2.b("立即邀请想守护的家人", rowScope.a(modifier, true), color, h5.e_2.E(18),
                null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024)
    }
}
