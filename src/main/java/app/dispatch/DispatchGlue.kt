package app.dispatch

import app.auth.LocationState
import app.dialog.BooleanState
import com.seltania.lvxingzong.ui.share.LocationViewModel
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/** Shows or hides the dialog behind [BooleanState] (its setState). */
internal fun BooleanState.setVisible(visible: Boolean) = setState(visible)

/** The last saved fix (LocationViewModel.getLastLocation). */
internal fun LocationViewModel.snapshot(): LocationState = getLastLocation()

/** Job.invokeOnCompletion in its three-argument form. */
@OptIn(InternalCoroutinesApi::class)
internal fun Job.onCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
    invokeOnCompletion(onCancelling, invokeImmediately, handler)

/** The top bar's bucket click (MatisseTopBarViewState.onClickBucket). */
internal val app.media.MatisseTopBarViewState.onBucketSelected: Function1<Any?, Any?>
    get() = onClickBucket
