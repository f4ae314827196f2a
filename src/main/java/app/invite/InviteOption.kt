/*
 * Lays out one invite option: a 40dp icon, a 12dp gap, then a two-line column. The subtitle uses
 * the title's onSurface colour at 60% alpha, so it reads as secondary text.
 */
package app.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One row of InviteQrLayout: the icon, the title and its subtitle; the whole row is the click target. */
@Composable
fun InviteOption(title: String, subtitle: String, painter: Painter, onClick: () -> Unit) {
    // clickable comes before padding, so the 16dp by 12dp inset is part of the tap area.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty content description gives the icon no spoken text of its own; the title beside
        // it names the option.
        Image(painter = painter, contentDescription = "", modifier = Modifier.size(40.dp))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp)
            // Both colours come from the MaterialTheme in scope, so a change of colour scheme
            // changes both lines together.
            Text(subtitle, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 12.sp)
        }
    }
}
