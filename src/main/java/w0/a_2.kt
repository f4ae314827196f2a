package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * R8's name for compose-runtime's ComposableLambdaImpl (block, tracked, key): a compiled-form
 * composable lambda that recomposes with its block.
 */
class a_2(block: Any, tracked: Boolean, key: Int) : (Composer, Int) -> Unit {
    private val lambda = composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Composer, changed: Int) {
        lambda.invoke(composer, changed)
    }
}
