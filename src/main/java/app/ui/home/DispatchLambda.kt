/*
 * Zero-argument function object whose behaviour depends on kind. Kind 0 debounces a callback
 * through a Timer, and kind 1 launches refresh on an AuthViewModel in a coroutine scope. Kind 2
 * builds a selection badge for a media item. invoke sends kinds 0 and 1 through runAction and
 * returns Unit, and any kind other than 0, 1 or 2 throws IllegalArgumentException.
 */
package app.ui.home

import com.seltania.lvxingzong.ui.share.AuthViewModel
import github.leavesczy.matisse.MediaResource
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several small function bodies, chosen by [kind], on [first] and [second].
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kinds 0 and 1 run runAction only for its effect and return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                runAction()
                Unit
            }

            1 -> {
                runAction()
                Unit
            }

            2 -> {
                val selectionState = first as k9.j_2
                // A found item is selected, and its badge text is its 1-based position: index 2
                // gives "3". An unselected item stays enabled only while the list is below
                // maxSelectable, so once the limit is reached it cannot be picked.
                val index = selectionState.g().indexOf(second as MediaResource)
                val selected = index > -1
                val enabled = selected || selectionState.g().size < selectionState.b.maxSelectable
                val result = if (selected) (index + 1).toString() else ""
                l9.r_2(result, selected, enabled)
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    fun runAction() {
        // Kind 0 schedules a delayed task, and every other kind, including 1, launches refresh in
        // the given scope.
        when (kind) {
            0 -> {
                val pendingTask = first as MutableState<TimerTask?>
                // Any task still pending is cancelled before a new one is scheduled 300 ms out and
                // stored, so each call replaces the previously scheduled task.
                pendingTask.value?.cancel()
                val timer = Timer()
                val task = DebounceTimerTask(timer, second as () -> Unit)
                timer.schedule(task, 300L)
                pendingTask.value = task
            }

            else -> (first as CoroutineScope).launch { (second as AuthViewModel).refresh() }
        }
    }
}
