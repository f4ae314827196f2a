package app.fence.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * util/AppUtils' name for FeedbackScreenContent's kind-1 constructor (the question column); the
 * view model is set by then. The submit runs in the screen's scope on the main thread, where its
 * toasts belong (on a phone the composition's scope is there already; the test host's would
 * resume it on the HTTP client's thread).
 */
fun z_2(
    scroll: ScrollState, text: MutableState<*>, keyboard: SoftwareKeyboardController, loading: MutableState<*>, context: Context,
    scope: CoroutineScope, viewModel: FeedbackViewModel?,
) = FeedbackScreenContent(scroll, text, keyboard, loading, context, scope + Dispatchers.Main, viewModel!!)

/** The merged size lambda, kind 3 (AddFriendScreen's phone field): the field's measured height goes to [height]. */
fun b0_2(height: MutableIntState, kind: Int): (IntSize) -> Unit = { height.intValue = it.height }
