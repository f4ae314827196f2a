package app.message.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seltania.lvxingzong.ui.screens.gretting.GreetingViewModel
import guide.ExperienceButtonContent
import guide.StartMainActivityCoroutine

/**
 * An R8-merged composable lambda class; its callers use only kind 6: the first-run guide's
 * last-page button "立即体验" (ExperienceButtonContent). It sets the loading flag and runs
 * StartMainActivityCoroutine (SDK init, hasVisited = true, then MainActivity).
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenContentLambda(
    pagerState: PagerState,
    loading: MutableState<Boolean>,
    context: Context,
    viewModel: GreetingViewModel,
    kind: Int
): @Composable () -> Unit = {
    val scope = rememberCoroutineScope()
    Button(
        onClick = {
            loading.value = true
            StartMainActivityCoroutine(context, viewModel, loading).invoke(scope)
        },
        modifier = Modifier.fillMaxWidth(0.6f).height(48.dp)
    ) {
        // Called directly: a class implementing a composable function type has no working
        // erased invoke, so it cannot be handed to Button as its content.
        ExperienceButtonContent(this)
    }
}
