/*
 * Checks and sends a complaint, with a toast for each outcome, and labels the submit button from
 * the same submitting flag.
 */
package app.screens

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.seltania.lvxingzong.ui.screens.complaint.ComplaintViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiException

/**
 * The complaint's submit (ComposableSlot branch 0): needs a reason and a phone number, ignores
 * presses while sending, sends the checked reasons, the phone and the uploaded picture URLs, and
 * closes the screen on success.
 */
class SubmitComplaintAction(
    private val context: Context,
    private val submitting: MutableState<*>,
    private val phone: MutableState<*>,
    private val selectedReasons: MutableState<*>,
    private val images: SnapshotStateList<*>,
    private val viewModel: ComplaintViewModel,
    private val reasons: List<*>,
    private val scope: CoroutineScope,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val busy = submitting as MutableState<Boolean>
        // A press during a send returns at once; the flag is raised inside the coroutine and
        // cleared in finally, whatever the outcome.
        if (busy.value) return
        // Checked reasons are indexes into reasons, sorted so that {3, 0} is sent as reasons[0]
        // and then reasons[3].
        val checked = (selectedReasons.value as Set<Int>).sorted()
        // Trimmed, so a phone number of only spaces counts as empty.
        val contact = (phone.value as String).trim()
        when {
            // The reason is checked before the phone, so with both missing only the reason toast
            // shows.
            checked.isEmpty() -> toast("请选择投诉原因")
            contact.isEmpty() -> toast("请填写手机号")
            else -> scope.launch(Dispatchers.Main) {
                busy.value = true
                try {
                    // Reasons are joined with commas, as in "A,C"; only ApiException is caught, so
                    // other failures leave the coroutine after finally clears the flag.
                    viewModel.complaint(checked.joinToString(",") { reasons[it].toString() }, "", contact, images.map { it as String })
                    toast("提交成功")
                    (context as? Activity)?.finish()
                } catch (e: ApiException) {
                    toast(e.message)
                } finally {
                    busy.value = false
                }
            }
        }
    }

    private fun toast(text: String?) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/**
 * Reads the state the action sets, so the label changes while a send runs; only an exact true
 * shows the busy text.
 */
@Composable
fun SubmitButtonLabel(submitting: MutableState<*>) = Text(if (submitting.value == true) "提交中..." else "提交")
