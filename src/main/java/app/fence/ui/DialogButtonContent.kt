/*
 * Renders one of six fixed dialog button labels inside a Compose row, chosen by the index each
 * instance was built with. Callers pass the shared companion instances as untyped three-argument
 * lambdas. invoke casts the RowScope, Composer and change-mask arguments and forwards them to
 * drawContent. drawContent may skip the whole group before choosing a label. Indexes 0 and 3 draw
 * with the button text color, size 15 and weight 600, while the others pass zeros and nulls to
 * ButtonComponents.Text.
 */
package app.fence.ui

import app.compose.ButtonComponents
import app.graphics.ColorConstants
import app.helpers.DimensionUtil
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.state.isSkipping
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

/**
 * index is fixed at construction, so one instance always draws the same label; any value other
 * than 0 to 4 takes the else branch.
 */
class DialogButtonContent(val index: Int) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {
  /**
   * The mask keeps bits 0x51, so a changed value of 16 can skip, while 17 or 80 always draws.
   */
  fun drawContent(scope: RowScope, composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 0x51) == 16) {
      val impl = composer as Composer
      if (impl.isSkipping()) {
        impl.skipToGroupEnd()
        return
      }
    }
    // Index 5 and any out-of-range index both reach the else branch.
    when (index) {
      0 -> {
        val color = ColorConstants.BUTTON_TEXT
        val weight = FontWeight(600)
        ButtonComponents.Text(
          "保存", null, color, DimensionUtil.textSize(15), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 200070, 0, 131026,
        )
      }
      1 -> ButtonComponents.Text(
        "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 6, 0, 131070,
      )
      2 -> ButtonComponents.Text(
        "确认", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 6, 0, 131070,
      )
      3 -> {
        val color = ColorConstants.BUTTON_TEXT
        val weight = FontWeight(600)
        ButtonComponents.Text(
          "保存设置", null, color, DimensionUtil.textSize(15), null, weight, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, composer, 200070, 0, 131026,
        )
      }
      4 -> ButtonComponents.Text(
        "取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 6, 0, 131070,
      )
      else -> ButtonComponents.Text(
        "确认", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composer, 6, 0, 131070,
      )
    }
  }

  /**
   * Throws ClassCastException when the arguments are not a RowScope, a Composer and a Number.
   */
  override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?) {
    drawContent(scopeArg as RowScope, composerArg as Composer, (changedArg as Number).toInt())
  }

  /**
   * There is one shared instance per index; CANCEL_BUTTON and CANCEL_SETTINGS_BUTTON draw the same
   * label and style, and so do CONFIRM_BUTTON and CONFIRM_SETTINGS_BUTTON.
   */
  companion object {
    @JvmField
    val SAVE_BUTTON = DialogButtonContent(0)
    @JvmField
    val CANCEL_BUTTON = DialogButtonContent(1)
    @JvmField
    val CONFIRM_BUTTON = DialogButtonContent(2)
    @JvmField
    val SAVE_SETTINGS_BUTTON = DialogButtonContent(3)
    @JvmField
    val CANCEL_SETTINGS_BUTTON = DialogButtonContent(4)
    @JvmField
    val CONFIRM_SETTINGS_BUTTON = DialogButtonContent(5)
  }
}
