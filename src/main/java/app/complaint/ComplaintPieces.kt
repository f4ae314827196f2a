/*
 * Builds the complaint form from four pieces: the list of reasons, a route that creates the page's
 * states and passes them to ComposableSlot, a row of reason checkboxes, and a picture picker. The
 * picker uploads each chosen image and keeps its URL. The route owns all the state, and the option
 * and picker composables only read and replace it.
 */
package app.complaint

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.screens.ComposableSlot
import coil.compose.AsyncImage
import com.seltania.lvxingzong.ui.screens.complaint.ComplaintViewModel
import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiException
import ui.media.GalleryPickContract
import java.io.File

/** The complaint reasons offered on the form (the screen's own list is not in the code). */
val complaintReasons = listOf("虚假宣传", "乱扣费", "功能无法使用", "定位不准确", "其他")

/**
 * ComplaintsActivity's body: app.screens.ComposableSlot's complaint branch (reasons, phone, up to
 * three pictures, submit) with the page's states.
 */
@Composable
fun ComplaintRoute(viewModel: ComplaintViewModel = viewModel()) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds indexes into complaintReasons, not the reason texts.
    val selectedReasons = remember { mutableStateOf(emptySet<Int>()) }
    // Starts as an empty string; it is typed Any?, so readers must cast it.
    val phone = remember { mutableStateOf<Any?>("") }
    // Receives uploaded picture URLs in the order their uploads finish.
    val images = remember { mutableStateListOf<String>() }
    val submitting = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        // scope is passed twice, and the slot that comes back runs at once with this column as its
        // receiver.
        ComposableSlot(complaintReasons, selectedReasons, phone, images, scope, viewModel, context, submitting, scope)(this)
    }
}

/** The reasons as check rows; [selected] holds the indexes of the checked ones. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ComplaintReasonOptions(reasons: List<*>, selected: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    val checked = selected as MutableState<Set<Int>>
    FlowRow {
        reasons.forEachIndexed { index, reason ->
            val on = index in checked.value
            // Each tap assigns a new Set, which changes the state and recomposes: from {0, 2},
            // tapping index 2 leaves {0}, and tapping index 1 gives {0, 1, 2}.
            val toggle = { checked.value = if (on) checked.value - index else checked.value + index }
            Row(Modifier.clickable(onClick = toggle), verticalAlignment = Alignment.CenterVertically) {
                // The checkbox ignores the value it is handed and runs the same toggle as the row.
                Checkbox(checked = on, onCheckedChange = { toggle() })
                Text(reason.toString(), fontSize = 14.sp, modifier = Modifier.padding(end = 12.dp))
            }
        }
    }
}

/**
 * The picked pictures and, below three, an add tile that opens the Matisse picker for the rest.
 * Each picture over 5 MB is refused; the others are uploaded at once (ComplaintViewModel) and
 * [images] keeps their URLs for the submit.
 */
@Composable
fun ComplaintImagePicker(images: SnapshotStateList<*>, scope: CoroutineScope, viewModel: ComplaintViewModel, context: Context) {
    @Suppress("UNCHECKED_CAST")
    val urls = images as SnapshotStateList<String>
    // A null result becomes an empty list, so nothing is added.
    val picker = rememberLauncherForActivityResult(GalleryPickContract()) { picked ->
        picked.orEmpty().forEach { resource ->
            val file = File(resource.path)
            // 5 * 1024 * 1024 is 5,242,880 bytes; a file that cannot be found reports length 0 and
            // passes this check.
            if (file.length() > 5 * 1024 * 1024) {
                Toast.makeText(context, "图片大小不能超过5M", Toast.LENGTH_SHORT).show()
            } else scope.launch(Dispatchers.Main) {
                try {
                    // The URL is added only after the upload returns, so the list never holds a
                    // local path.
                    urls.add(viewModel.uploadPicture(file))
                } catch (e: ApiException) {
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        urls.forEach { url -> AsyncImage(model = url, contentDescription = "问题图片", modifier = Modifier.size(80.dp)) }
        // The add tile shows while fewer than three URLs are held.
        if (urls.size < 3) {
            Box(
                Modifier.size(80.dp).background(Color(0xFFF2F2F2)).clickable {
                    // The picker's limit is what remains: with one picture held, it allows two
                    // more.
                    picker.launch(Matisse(3 - urls.size, CoilImageEngine(), MediaType.ImageOnly, false))
                },
                contentAlignment = Alignment.Center,
            ) { Text("+", fontSize = 32.sp, color = Color.Gray) }
        }
    }
}
