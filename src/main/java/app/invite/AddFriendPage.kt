/*
 * Hosts the add-friend screen under a confirm dialog owned by this page, and reads the phone
 * number of a picked contact. The dialog state is created here and given to the screen through
 * LocalConfirmDialogState. ConfirmDialogHost then draws it after the page content, so both read
 * the same state.
 */
package app.invite

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.util.AppUtils
import dialog.ConfirmDialogHost
import dialog.rememberConfirmDialogState
import local.LocalConfirmDialogState

/**
 * InviteFriendActivity's body (flingSpec): the compiled-form AppUtils.AddFriendScreen (the title
 * 添加您关注的人, the phone field whose 发送 checks the number and sends the request, the hint,
 * 选择联系人 and 分享到微信, and the loading dialog while the request runs), its view model from the
 * activity, under the page's confirm dialog that the screen reads from LocalConfirmDialogState.
 */
@Composable
fun AddFriendRoute() {
    val dialog = rememberConfirmDialogState()
    CompositionLocalProvider(LocalConfirmDialogState provides dialog) {
        Box(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) { AppUtils.AddFriendScreen(null, currentComposer, 0, 1) }
    }
    ConfirmDialogHost(dialog)
}

/** The first phone number of a picked contact, digits only. */
internal fun contactPhone(context: Context, contact: Uri): String? {
    // The first query turns the contact URI into its _ID. A null cursor or an empty result returns
    // null, and the second query never runs.
    val id = context.contentResolver.query(contact, arrayOf(ContactsContract.Contacts._ID), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: return null
    // Only the first phone row is used. It is cut down to its digits and then to the last 11, so
    // +86 138 0013 8000 becomes 8613800138000 and then 13800138000.
    return context.contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
        "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?", arrayOf(id), null,
    )?.use { if (it.moveToFirst()) it.getString(0).filter(Char::isDigit).takeLast(11) else null }
}
