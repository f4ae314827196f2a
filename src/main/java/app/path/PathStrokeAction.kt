package app.path

import app.drawing.DrawingScope
import app.geometry.StrokeColor

class PathStrokeAction(
    val owner: PathOwner,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 sets changed before onChanged, so the callback already sees the flag as true.
        when (kind) {
            0 -> {
                owner.changed = true
                owner.onChanged()
            }
            else -> {
                // Any value other than a DrawingScope, null included, throws ClassCastException
                // here.
                val instance = value as DrawingScope
                val stroke = owner.stroke
                val width = owner.strokeWidth
                val height = owner.strokeHeight
                val strokeColor = StrokeColor.Default
                // Transform the canvas, draw, then restore the canvas and the saved size
                val context = instance.drawContext()
                val checkpoint = context.save()
                context.canvas().begin()
                context.transform.stroke(strokeColor, width, height)
                stroke.draw(instance)
                context.canvas().fill()
                context.restore(checkpoint)
            }
        }
    }
}
