package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeContentLambda(
  private val content: LayoutContent,
  private val modifier: Modifier,
  private val state: LayoutState,
  private val enabled: Boolean,
  private val changed: Int,
  private val changedAlt: Int,
  private val kind: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Re-invokes the layout with the captured arguments. Or-ing 1 into changed asks for a forced
   * recomposition. Kind 0 picks PrimaryLayout; any other kind picks SecondaryLayout.
   */
  override fun invoke(p1: Composer, p2: Int): Unit = when (kind) {
    0 -> {run {
      ContentLayouts.PrimaryLayout(
              content, modifier, state, enabled, p1,
              updateChangedFlags(changed or 1), changedAlt)}}
    else -> {run {
      ContentLayouts.SecondaryLayout(
              content, modifier, state, enabled, p1,
              updateChangedFlags(changed or 1), changedAlt)}}
  }
}
