/*
 * Turns a caught throwable into a value emitted on the collector, so the flow ends with a default
 * state or Failure instead of the error.
 */
package app.auth

import app.bootstrap.ClientInfo
import app.event.Failure
import app.share.SelfLocationState
import app.ui.home.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Error handler for flow `catch` blocks; [type] selects the value emitted in place of the error.
 */
class ErrorHandlerLambda constructor(
    private val type: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        when (type) {
            // Type 0 absorbs only IOException; any other cause is rethrown and nothing is emitted.
            0 -> { (cause as? IOException) ?: throw cause; collector.emit(ClientInfo.getDefaultInstance()) }
            // Types 1, 4 and the else branch wrap the throwable's inner cause, not the throwable
            // itself; when that cause is null, a new Error takes its place.
            1 -> { collector.emit(Failure(cause.cause ?: Error("Unknown error"))) }
            2 -> { collector.emit(Failure(cause)) }
            3 -> { print("baidumap error: ${cause.message}"); collector.emit(LoadingState()) }
            4 -> { collector.emit(Failure(cause.cause ?: Error("未知错误"))) }
            5 -> { print("baidumap error: ${cause.message}"); collector.emit(SelfLocationState()) }
            else -> { collector.emit(Failure(cause.cause ?: Error("未知错误"))) }
        }
    }
}
