/*
 * Writes an incoming value into a shared MutableIntState. In mode 0 it rounds a Number, and in any
 * other mode it takes the low 32 bits of an IntSize, which Compose packs as the height.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fence.ui

import androidx.compose.runtime.MutableIntState
import app.state.set
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class SliderValueSetter(
  val target: MutableIntState,
  val mode: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (mode) {
      // Math.round on a Float rounds halves upward, so 2.5f stores 3 and -2.5f stores -2.
      0 -> (target as MutableIntState).set(Math.round((value as Number).toFloat()))
      else -> setRoundedValue((value as IntSize).packedValue)
    }
  }

  // Stores the lower 32 bits of the packed value
  fun setRoundedValue(value: Long): Unit = (target as MutableIntState).set((value and 0xffffffffL).toInt())
}
