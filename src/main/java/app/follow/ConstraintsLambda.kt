/*
 * Holds two single-argument functions chosen by kind. Kind 0 pins a ConstrainScope to its parent's
 * top and end with a 12f margin and returns Unit. Any other kind returns a fixed message for an
 * empty String and null for any other String.
 */
package app.follow

import anchors.AnchorLinks
import androidx.constraintlayout.compose.ConstrainScope
import constraints.endAnchor
import constraints.topAnchor

class ConstraintsLambda(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {run {
      val scope = p1 as ConstrainScope
      val parent = scope.parent
      val parentEnd = parent.endAnchor
      val margin = 12f
      AnchorLinks.linkEnd(scope.endAnchor, parentEnd, margin, 4)
      AnchorLinks.linkTop(scope.topAnchor, parent.topAnchor, margin, 4)
      Unit
    }}
    else -> {run {
      val text = p1 as String
      if (text.length == 0) "\u5907\u6ce8\u540d\u4e0d\u80fd\u4e3a\u7a7a" else null
    }}
  }

  companion object {
    @JvmField
    val PIN_TOP_END = ConstraintsLambda(0)

    @JvmField
    val REMARK_NAME_RULE = ConstraintsLambda(1)
  }
}
