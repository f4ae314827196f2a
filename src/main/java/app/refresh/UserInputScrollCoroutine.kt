package app.refresh

import androidx.compose.foundation.MutatePriority

class UserInputScrollCoroutine(
    private val connection: PageNestedScrollConnection,
    private val delta: Float,
) {
    /**
     * Each call cancels any mutation of equal or lower priority still holding the mutex.
     */
    suspend fun run() {
        val state = connection.state
        // User input takes the state's mutex before the offset is moved
        state.mutex.mutate(MutatePriority.UserInput) {
            AnimateScrollByCoroutine(state, delta).run()
        }
    }
}
