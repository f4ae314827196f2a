package app.dispatch

import app.compose.ComposeColors
import app.compose.ComposeParams
import app.compose.ElevationHolder
import app.runtime.ComposeFlags
import app.runtime.ComposerHandle
import app.style.BorderHolder
import app.style.StyleHolder
import app.style.ThemeHolder
import app.support.CircleComposables
import app.viewport.ShapeHolder
import kotlin.jvm.internal.Lambda

class ComposeBindingLambda(
   val params: ComposeParams,
   val builder: ProfileBuilder,
   val theme: ThemeHolder,
   val firstFlag: Boolean,
   val secondFlag: Boolean,
   val shape: ShapeHolder,
   val thirdFlag: Boolean,
   val count: Int,
   val colors: ComposeColors,
   val style: StyleHolder,
   val elevation: ElevationHolder,
   val border: BorderHolder,
   val onChange: (Any?) -> Unit,
   val changed: Int,
   val changedHigh: Int,
   val defaults: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
   /**
    * Every stored argument is forwarded unchanged, except that the low bit of the first
    * changed-flag word is set. The second word passes through ComposeFlags.update as stored.
    */
   override fun invoke(composer: Any?, changedArg: Any?): Any? {
      val handle = composer as ComposerHandle
      (changedArg as Number).toInt()
      CircleComposables.render(
         this.params,
         this.builder,
         this.theme,
         this.firstFlag,
         this.secondFlag,
         this.shape,
         this.thirdFlag,
         this.count,
         this.colors,
         this.style,
         this.elevation,
         this.border,
         this.onChange,
         handle,
         ComposeFlags.update(this.changed or 1),
         ComposeFlags.update(this.changedHigh),
         this.defaults
      )
      // The render call's result is discarded and the lambda always yields Unit.
      return Unit
   }
}
