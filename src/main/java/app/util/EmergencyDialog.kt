/*
 * Shows a countdown dialog that sends an SOS when the count reaches zero. One launched effect
 * writes two int states, the status and the seconds left, and the button label reads them, so each
 * tick and each status change recomposes the button.
 */
package app.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.landania.GuideLambda
import com.seltania.lvxingzong.ui.components.OneKeySOSViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import network.ApiException

/**
 * 一键求助: the SOS dialog (SendSosDialog on the home panel, EmergencyDialog in the profile grid).
 * It counts down 5 s, then sends the call for help through OneKeySOSViewModel.sendSos. The button
 * label is GuideLambda kind 4, which follows the send status (0 counting down, 1 sending, 2 sent,
 * -1 failed); tapping it cancels and closes the dialog, which also stops a pending send.
 */
@Composable
fun EmergencyDialog(show: Boolean, onDismiss: () -> Unit) {
    // Returning early drops the effect and the remembered counters. A hidden dialog therefore
    // cancels a pending send, and a dialog shown again starts over at 5.
    if (!show) return
    val model: OneKeySOSViewModel = hiltViewModel()
    val sendStatus = remember { mutableIntStateOf(0) }
    val secondsLeft = remember { mutableIntStateOf(5) }
    // Keyed on Unit, the effect runs once each time the dialog enters composition. Worked: 5 loops
    // of 1000 ms take secondsLeft from 5 to 4, 3, 2, 1 and 0, about 5 s before the send.
    LaunchedEffect(Unit) {
        while (secondsLeft.intValue > 0) {
            delay(1000)
            secondsLeft.intValue--
        }
        // Status 1 is set before the call so the label can show the sending state while the
        // request is in flight.
        sendStatus.intValue = 1
        // Only ApiException maps to -1; cancellation and other exceptions are not caught here.
        sendStatus.intValue = try {
            // The reply is taken on the main thread, which recomposes the dialog, whichever thread
            // the effect's dispatcher would resume on (compose tests resume it on OkHttp's).
            withContext(Dispatchers.Main) { model.sendSos() }
            2
        } catch (e: ApiException) {
            -1
        }
    }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(12.dp)) {
            Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("一键求助", fontSize = 18.sp)
                Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) {
                    GuideLambda(4, sendStatus, secondsLeft).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
