package app.compose

import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.unit.Density
import compat.ComposeCalls
import kotlinx.coroutines.CoroutineScope

/**
 * One callable for four small actions. kind picks the branch, and first and second are cast to the
 * types that branch expects, so a mismatched pair throws ClassCastException.
 */
class DispatchLambda2(
  private val kind: Int,
  private val first: Any,
  private val second: Any,
) : Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
    0 -> {
      run {
        val holder = first as DragAnchorState
        val dragScope = holder.dragScope
        // A NaN offset means second has no anchor. Offset, velocity and the pending target are
        // then left alone, but the current value is still set.
        val targetOffset = holder.anchors().positionOf(second)
        if (!targetOffset.isNaN()) {
          val scopeState = dragScope.state
          scopeState.offset.floatValue = targetOffset
          scopeState.lastVelocity.floatValue = 0.0f
          holder.setPendingTarget(null)
        }
        holder.setCurrentValue(second)
      }
      Unit
    }
    1 -> {
      run {
        (first as SheetModel).density = second as Density
      }
      Unit
    }
    2 -> {
      val state = first as SheetModel
      // Always returns true. The partial-expand task is launched only when confirmChange accepts
      // PartiallyExpanded.
      if (state.dragState.confirmChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
        ComposeCalls.launchDefault(second as CoroutineScope, null, 0, PartialExpandTask(state, null), 3)
      }
      true
    }
    else -> {
      run {
        val listener = first as AccessibilityStateListener
        val manager = second as AccessibilityManager
        // Both listener kinds are removed, so the same object must have been registered for both.
        manager.removeTouchExplorationStateChangeListener(listener)
        manager.removeAccessibilityStateChangeListener(listener)
      }
      Unit
    }
  }
}
