package y

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** RowScope's weight(1f, fill) as R8 outlined it. */
fun RowScope.a(modifier: Modifier, fill: Boolean): Modifier = with(this) { modifier.weight(1f, fill) }
