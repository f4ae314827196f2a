/*
 * Measures a lazy layout: it adds fixed padding to the content size, fits the result to the stored
 * constraints, and reports the layout through the source's measure scope with the given placement
 * block. Every kind value runs the same code.
 */
@file:Suppress("UNCHECKED_CAST")

package app.dispatch

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import app.ui.measureScope
import app.util.LayoutHelpers
import kotlin.jvm.internal.Lambda

/**
 * horizontalPadding is added to the width and verticalPadding to the height. kind does not change
 * the result.
 */
class MeasureLambda(
   val source: LazyLayoutMeasureScope,
   val constraints: Long,
   val horizontalPadding: Int,
   val verticalPadding: Int,
   val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
   fun measure(width: Int, height: Int, placement: (Any?) -> Unit): MeasureResult {
      when (this.kind) {
         0 -> {
            // For example, a width of 100 with horizontalPadding 16 passes 116 to constrainWidth
            // together with the constraints value.
            val constrainedWidth = LayoutHelpers.constrainWidth(width + this.horizontalPadding, this.constraints)
            val constrainedHeight = LayoutHelpers.constrainHeight(height + this.verticalPadding, this.constraints)
            return (this.source as LazyLayoutMeasureScope).measureScope.layout(constrainedWidth, constrainedHeight, emptyMap(), placement)
         }
         1 -> {
            val constrainedWidth = LayoutHelpers.constrainWidth(width + this.horizontalPadding, this.constraints)
            val constrainedHeight = LayoutHelpers.constrainHeight(height + this.verticalPadding, this.constraints)
            return (this.source as LazyLayoutMeasureScope).measureScope.layout(constrainedWidth, constrainedHeight, emptyMap(), placement)
         }
         else -> {
            val constrainedWidth = LayoutHelpers.constrainWidth(width + this.horizontalPadding, this.constraints)
            val constrainedHeight = LayoutHelpers.constrainHeight(height + this.verticalPadding, this.constraints)
            return (this.source as LazyLayoutMeasureScope).measureScope.layout(constrainedWidth, constrainedHeight, emptyMap(), placement)
         }
      }
   }

   /**
    * Width and height may be any Number and are truncated by toInt, so 10.7 becomes 10. Any other
    * type throws ClassCastException.
    */
   override fun invoke(width: Any?, height: Any?, placement: Any?): Any? {
      return when (this.kind) {
         0 -> measure((width as Number).toInt(), (height as Number).toInt(), placement as (Any?) -> Unit)
         1 -> measure((width as Number).toInt(), (height as Number).toInt(), placement as (Any?) -> Unit)
         else -> measure((width as Number).toInt(), (height as Number).toInt(), placement as (Any?) -> Unit)
      }
   }
}
