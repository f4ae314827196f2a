package l9

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.media.MatisseTopBarViewState
import app.media.MediaBucket
import github.leavesczy.matisse.MediaResource
import o0.call

/**
 * The merged composable lambda that draws one row of the Matisse top bar's bucket menu: the
 * bucket's first picture, its name and how many it holds.
 */
fun p_2(bucket: MediaBucket, menu: MatisseTopBarViewState): (Composer, Int) -> Unit = { composer, _ ->
    composer.call {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(52.dp).clip(RoundedCornerShape(4.dp))) {
                (bucket.resources.firstOrNull() as MediaResource?)?.let { menu.imageEngine.a(it) }
            }
            Text(bucket.name, Modifier.padding(start = 10.dp))
            Text("(${bucket.resources.size})", Modifier.padding(start = 4.dp))
        }
    }
}
