package app.mapui.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

/**
 * Source form of MapUtilsKt's compiled showLoadingIndicator: a dialog with a spinning indicator;
 * dismissing it runs onClick (nothing by default).
 */
@Composable
fun showLoadingIndicator(onClick: () -> Unit = {}) {
    Dialog(onDismissRequest = onClick) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
