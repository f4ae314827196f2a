/*
 * Runs one feedback submission as a suspend function of a scope. A loading flag is raised around
 * the view-model call, and the result is reported by toast.
 */
package app.feedback

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * x0.c_2 kind 5's submit (the feedback screen): sends [text] through the view model with the
 * loading flag raised; on success the text is cleared and a toast says so, a failure shows its
 * message.
 */
@Suppress("UNUSED_PARAMETER")
class FeedbackCoroutine(
    private val model: FeedbackViewModel, private val context: Context, private val loading: MutableState<Boolean>,
    private val text: MutableState<String>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        try {
            // Leading and trailing spaces are cut before sending; the field keeps them until a
            // success clears it.
            model.feedback(text.value.trim())
            text.value = ""
            Toast.makeText(context, "\u63d0\u4ea4\u6210\u529f", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Any Exception ends up here, cancellation included. A failure without a message shows
            // the fallback text.
            Toast.makeText(context, e.message ?: "\u63d0\u4ea4\u5931\u8d25", Toast.LENGTH_SHORT).show()
        } finally {
            // The flag is lowered on success, failure and cancellation alike.
            loading.value = false
        }
    }
}
