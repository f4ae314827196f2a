package app.login

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiException

/**
 * FeedbackActivity's body. The compiled-form AppUtils.FeedbackScreen (question field + submit,
 * x0.c_2 kind 5) does not compile yet; this is the same screen in source: the keyboard hides, blank
 * text is refused with the code's toast, presses are ignored while sending, and on success the
 * screen closes.
 */
@Composable
internal fun FeedbackRoute(viewModel: FeedbackViewModel = viewModel()) {
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    val text = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            placeholder = { Text("请输入您的问题") },
            modifier = Modifier.fillMaxWidth().height(200.dp),
        )
        Button(
            onClick = {
                if (!loading.value) {
                    keyboard?.hide()
                    if (text.value.trim().isEmpty()) {
                        Toast.makeText(context, "请填写您的问题", Toast.LENGTH_SHORT).show()
                    } else scope.launch(Dispatchers.Main) {
                        loading.value = true
                        try {
                            viewModel.feedback(text.value)
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show()
                            (context as? Activity)?.finish()
                        } catch (e: ApiException) {
                            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                        } finally {
                            loading.value = false
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).height(50.dp),
        ) { Text(if (loading.value) "提交中..." else "提交") }
    }
}
