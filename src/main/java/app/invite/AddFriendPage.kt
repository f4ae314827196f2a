package app.invite

import android.Manifest
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.launcher.SettingsLauncher
import app.ui.home.FriendApplyTask
import app.ui.home.SearchLambda
import app.ui.home.SelectContactButtonLambda
import app.ui.home.ShareWeChatButtonLambda
import app.ui.widget.TopBar
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * InviteFriendActivity's body (flingSpec): AppUtils.AddFriendScreen, whose compiled form is part
 * of the merged AppUtils class that does not compile, in source: the title 添加您关注的人, the
 * phone field (11 digits) whose action checks the number and sends the request (FriendApplyTask),
 * the hint, 选择联系人 (READ_CONTACTS, then the contact picker fills the field) and 分享到微信
 * (the invite QR page, which shares to WeChat), and the loading dialog while the request runs.
 */
@Composable
fun AddFriendRoute(viewModel: FriendViewModel = viewModel()) {
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    // The toasts come back on the main thread, as on a phone.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val phone = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val contactLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickContact()) { uri ->
        uri?.let { contactPhone(context, it) }?.let { phone.value = it }
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) contactLauncher.launch(null)
    }
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        TopBar(title = "\u6dfb\u52a0\u60a8\u5173\u6ce8\u7684\u4eba", modifier = Modifier.background(Color.White))
        TextField(
            value = phone.value,
            onValueChange = { if (it.length <= 11) phone.value = it },
            placeholder = { SearchLambda.phoneHint() },
            leadingIcon = { SearchLambda.searchIcon() },
            trailingIcon = {
                TextButton(onClick = {
                    if (!loading.value && phoneAccepted(context, phone.value)) {
                        keyboard?.hide()
                        scope.launch { FriendApplyTask(viewModel, context, loading, phone).run() }
                    }
                }) { Text("\u53d1\u9001") }
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            colors = TextFieldDefaults.colors(focusedContainerColor = Color.White, unfocusedContainerColor = Color.White),
            modifier = Modifier.fillMaxWidth().height(62.dp),
        )
        Text(
            "\u9700\u8981\u5bf9\u65b9\u540c\u610f\u5173\u6ce8\u540e\u624d\u80fd\u67e5\u770b\u4f4d\u7f6e",
            Modifier.padding(top = 15.dp).fillMaxWidth(), Color.Black.copy(alpha = 0.6f), 11.sp, lineHeight = 15.sp,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
        Spacer(Modifier.height(50.dp))
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
            TextButton(onClick = { permissionLauncher.launch(Manifest.permission.READ_CONTACTS) }) {
                SelectContactButtonLambda.Instance(this)
            }
            TextButton(onClick = { SettingsLauncher(context, 4)() }) { ShareWeChatButtonLambda.Instance(this) }
        }
    }
    if (loading.value) Dialog(onDismissRequest = { loading.value = false }) { CircularProgressIndicator() }
}

/** The first phone number of a picked contact, digits only. */
internal fun contactPhone(context: Context, contact: Uri): String? {
    val id = context.contentResolver.query(contact, arrayOf(ContactsContract.Contacts._ID), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: return null
    return context.contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
        "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?", arrayOf(id), null,
    )?.use { if (it.moveToFirst()) it.getString(0).filter(Char::isDigit).takeLast(11) else null }
}
