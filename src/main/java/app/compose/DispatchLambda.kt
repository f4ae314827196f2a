package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Forwards the same seven values to one of three DispatchTargets functions: 0 is lead, 1 is
 * middle, any other mode is tail. It passes the captured flags with the lowest bit set and ignores
 * the incoming ones.
 */
internal class DispatchLambda(
    private val index: Int,
    private val leading: Function2<Composer, Int, Unit>?,
    private val action: Any?,
    private val title: Any?,
    private val trailing: Any?,
    private val colors: Any?,
    private val content: Any?,
    private val changedFlags: Int,
    private val mode: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }

    fun render(composer: Composer, changed: Int) {
        when (mode) {
            0 -> DispatchTargets.dispatchLead(
                index, leading, action, title, trailing, colors, content, composer,
                updateChangedFlags(changedFlags or 1)
            )
            1 -> DispatchTargets.dispatchMiddle(
                index, leading, action, title, trailing, colors, content, composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> DispatchTargets.dispatchTail(
                index, leading, action, title, trailing, colors, content, composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
