/*
 * Waits two seconds, then marks the target activity state as not resumed.
 */
package app.bootstrap

import kotlinx.coroutines.delay

private class DelayedResetTask(
    private val target: ActivityState
) {
    suspend fun run() {
        delay(2000L)
        target.resumed = false
    }
}
