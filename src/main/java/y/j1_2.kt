package y

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** R8's name for RowScope: the scope of the compiled-form row contents (the home pager buttons). */
typealias j1_2 = RowScope

/** RowScope's weight(1f, fill) as R8 outlined it. */
fun RowScope.a(modifier: Modifier, fill: Boolean): Modifier = with(this) { modifier.weight(1f, fill) }
