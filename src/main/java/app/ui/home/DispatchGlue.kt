package app.ui.home

import java.util.TimerTask

/** The debounced action of DispatchLambda kind 0: runs [action] when the timer fires. */
class DebounceTimerTask(private val action: () -> Unit) : TimerTask() {
    override fun run() = action()
}
