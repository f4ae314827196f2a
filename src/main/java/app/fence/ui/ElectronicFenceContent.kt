/*
 * Holds the electronic-fence screen's state holders and collaborators and fills a
 * DialogHelper.DialogContent call with two composable slots. Each invoke either skips or builds
 * both slots through ComposableLambdas.create. One slot wraps FeedbackScreenContent and the other
 * wraps AppbarContent. Both slots receive the same MutableState objects, so they work on shared
 * state rather than copies.
 */
package app.fence.ui

import android.content.Context
import app.ui.map.MapCameraState
import app.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import app.helpers.ComposableLambdas
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.state.isSkipping
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import kotlin.jvm.internal.Lambda

class ElectronicFenceContent(
  val navigator: FocusManager,
  val scope: CoroutineScope,
  val uiState: MutableState<*>,
  val fenceState: MutableState<*>,
  val viewModel: ElectronicFenceViewModel,
  val dialogState: MutableState<*>,
  val mapState: MutableState<*>,
  val context: Context,
  val repository: MapCameraState,
  val fenceList: MutableState<*>,
  val scopeHolder: MutableIntState,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
  /**
   * composerArg must be a Composer and changedArg a Number, or the casts throw. Masking with 0xb
   * means a changed value of 2 may skip, while 3 or 10 always draws.
   */
  override fun invoke(composerArg: Any?, changedArg: Any?) {
    val composer = composerArg as Composer
    // Skip when nothing changed and the composer allows skipping
    if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
      (composer as Composer).skipToGroupEnd()
    } else {
      // FeedbackScreenContent gets fenceState, viewModel, dialogState and mapState, and
      // AppbarContent gets context, repository, fenceList and scopeHolder; navigator and uiState
      // go to both.
      DialogHelper.DialogContent(
        null, null, 0, null, 0L, 0L, false,
        ComposableLambdas.create(
          composer,
          -1160579839,
          FeedbackScreenContent(navigator, scope, uiState, fenceState, viewModel, dialogState, mapState),
        ),
        ComposableLambdas.create(
          composer,
          -134700902,
          AppbarContent(navigator, context, uiState, repository, fenceList, scopeHolder),
        ),
        null, false, false, composer, 113246208, 0, 3711,
      )
    }
  }
}
