package app.bootstrap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
    // Started once per model, so neither a recomposition nor a recreated screen starts a second.
    if (model.syncJob == null) model.syncJob = model.viewModelScope.launch {
        UserPreferencesSyncTask(model, AppStartLogger.instance).run()
    }
    MainContent()
}

/**
 * UserPreferencesScreen as a composable lambda (R8's singleton for it), which DefaultOptionsHolder
 * (Java) wraps as MainActivity's content. Java takes it in its JVM form, Function2 of the composer
 * and the changed flags.
 */
object UserPreferencesScreen {
    private val content: @Composable () -> Unit = { UserPreferencesScreen() }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val instance = content as Function2<Composer, Int, Unit>
}
