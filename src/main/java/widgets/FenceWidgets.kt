package widgets

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.mapui.support.showLoadingIndicator
import util.CircleComposables

/** The loading indicator over the page. */
@Composable
fun LoadingDialog() = showLoadingIndicator()

/** The hosting activity, for going back. */
@Composable
fun rememberNavigator(): Activity? = CircleComposables.findActivity(LocalContext.current)
