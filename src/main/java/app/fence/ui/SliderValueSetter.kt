@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fence.ui

import app.state.IntSink
import app.state.ValueTarget
import app.state.set
import app.unit.OffsetValue
import kotlin.jvm.internal.Lambda

class SliderValueSetter(
  val target: ValueTarget,
  val mode: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (mode) {
      // Math.round on a float rounds half up: 2.5f becomes 3 and 2.4f becomes 2.
      0 -> (target as IntSink).set(Math.round((value as Number).toFloat()))
      else -> setRoundedValue((value as OffsetValue).packedValue)
    }
  }

  // Stores the lower 32 bits of the packed value
  fun setRoundedValue(value: Long): Unit = (target as IntSink).set((value and 0xffffffffL).toInt())
}
