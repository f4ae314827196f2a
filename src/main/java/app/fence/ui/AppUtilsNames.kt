package app.fence.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.IntSize

/** util/AppUtils' name for FeedbackScreenContent's kind-1 constructor (the question column); the view model is set by then. */
fun z_2(
    scroll: u.t2_2, text: MutableState<*>, keyboard: w1.t2_2, loading: MutableState<*>, context: Context,
    scope: CoroutineScope, viewModel: FeedbackViewModel?,
) = FeedbackScreenContent(scroll, text, keyboard, loading, context, scope, viewModel!!)

/** The merged size lambda, kind 3 (AddFriendScreen's phone field): the field's measured height goes to [height]. */
fun b0_2(height: MutableIntState, kind: Int): (IntSize) -> Unit = { height.intValue = it.height }
