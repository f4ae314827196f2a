/*
 * When state is true, shows a 42dp circular progress indicator centred in a full-width box; when
 * it is false, emits nothing.
 */
package preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import github.leavesczy.matisse.R

internal object LoadingIndicator {

    @Composable
    fun drawLoadingIndicator(state: Boolean) {
        if (state) {
            // The clickable with NoOpAction and no indication takes taps on the box's area without
            // a ripple, so they do not reach elements beneath it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .clickable(onClick = NoOpAction, indication = null, interactionSource = null),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(42.dp),
                    color = colorResource(R.color.matisse_circular_loading_color),

                    )
            }

        }
    }

}
