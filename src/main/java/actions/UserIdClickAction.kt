/*
 * Puts a user id on the system clipboard under the label "userId", then confirms with a short
 * toast.
 */
package actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** Copies a user id from its chip. */
class UserIdClickAction(private val context: Context, private val userId: String) : () -> Unit {
    override fun invoke() {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("userId", userId))
        // The toast shows on every click, whatever the clipboard held before.
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }
}
