package app.android.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    val status: Int = 0

    init {
        // Builds the main-thread handler context; any failure is ignored.
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }
    }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an asynchronous [Handler] for [looper], falling back to a plain one
     * when the hidden constructor is missing.
     */
    fun createHandler(looper: Looper): Handler = when {
        // From API 28 Handler.createAsync exists; it is reached here by reflection.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        else -> when (val constructor = try {
            // The hidden constructor's true flag makes messages asynchronous, so sync barriers do
            // not hold them.
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
        } catch (e: NoSuchMethodException) {
            null
        }) {
            // Without that constructor, a plain synchronous handler is used.
            null -> Handler(looper)
            else -> constructor.newInstance(looper, null, true)
        }
    }
}
