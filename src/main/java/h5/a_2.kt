package h5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import o0.call

/** R8's outlines for Modifier.clickable (M), Modifier.padding(horizontal) (k1) and composableLambda (O). */
object a_2 {
    fun M(modifier: Modifier, onClick: () -> Unit, enabled: Boolean): Modifier =
        modifier.clickable(enabled = enabled, onClick = onClick)

    fun k1(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = horizontal.dp)

    /** The feedback column's closing spacer, its modifier defaulted. */
    fun k(modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        composer.call { androidx.compose.foundation.layout.Spacer(modifier ?: Modifier) }

    /**
     * A block that is already a ComposableLambda (a source-form composable lambda) is used as it is:
     * wrapped again, the outer lambda's checked cast would count the inner one a Function2.
     */
    fun O(composer: Composer, key: Int, block: Any): ComposableLambda =
        block as? ComposableLambda ?: composableLambda(composer, key, true, block)
}
