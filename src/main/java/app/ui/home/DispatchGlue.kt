/*
 * A one-shot TimerTask that owns its Timer: it runs an action once and shuts its timer down.
 */
package app.ui.home

import java.util.Timer
import java.util.TimerTask

/**
 * The debounced action of DispatchLambda kind 0: runs [action] when the timer fires. Each task has
 * a timer of its own, so the timer (and its thread) ends once the task has run or been cancelled.
 */
class DebounceTimerTask(private val timer: Timer, private val action: () -> Unit) : TimerTask() {
    override fun run() {
        // The timer is cancelled before the action runs, so its thread stops even if the action
        // throws.
        timer.cancel()
        action()
    }

    /**
     * Also cancels the owning timer, so a task cancelled before it fires leaves no thread behind.
     * The result is TimerTask's own result.
     */
    override fun cancel(): Boolean = super.cancel().also { timer.cancel() }
}
