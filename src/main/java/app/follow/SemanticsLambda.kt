/*
 * Sets the captured DesignInfoProvider on a semantics receiver through LayoutSemantics; kind is
 * stored, but every value takes the same else branch.
 */
package app.follow

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import constraints.LayoutSemantics

class SemanticsLambda(
  private val semantics: DesignInfoProvider,
  private val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(p1: SemanticsPropertyReceiver): Unit = when (kind) {
    else -> {run {
      LayoutSemantics.setInfoProvider(p1, semantics)
    }}
  }
}
