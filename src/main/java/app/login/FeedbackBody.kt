package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.util.AppUtils

/**
 * FeedbackActivity's body: the compiled-form AppUtils.FeedbackScreen (the 意见反馈 title bar over
 * the question column, FeedbackScreenContent kind 1), its view model from the activity.
 */
@Composable
internal fun FeedbackRoute() = AppUtils.FeedbackScreen(null, currentComposer, 0, 1)
