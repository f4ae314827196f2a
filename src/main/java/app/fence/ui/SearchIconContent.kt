/*
 * Emits a 20dp search icon and then a 10dp horizontal spacer with no wrapping layout, so the
 * caller's Row or other container positions both.
 */
package app.fence.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.seltania.lvxingzong.R

@Composable
internal fun SearchIconContent() {
    Image(
        painter = painterResource(id = R.drawable.search),
        contentDescription = "",
        modifier = Modifier.size(20.dp)
    )
    Spacer(modifier = Modifier.width(10.dp))
}
