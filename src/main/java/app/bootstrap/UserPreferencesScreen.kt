package app.bootstrap

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.share.UserPreferencesSyncTask
import app.ui.MainContent
import com.seltania.lvxingzong.ui.share.UserPreferencesViewModel
import kotlinx.coroutines.launch

@Composable
fun UserPreferencesScreen() {
    val model: UserPreferencesViewModel = viewModel()
    // Runs in viewModelScope, so the sync is cancelled when the model is cleared, not when this
    // composable leaves.
    model.viewModelScope.launch {
        UserPreferencesSyncTask(model, AppStartLogger.instance).run()
    }
    MainContent()
}
