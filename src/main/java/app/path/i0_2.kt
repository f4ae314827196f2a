package app.path

import androidx.compose.ui.graphics.vector.DefaultFillType

/** R8's name for the vector path defaults: `a` is the default fill type (NonZero). */
object i0_2 {
    val a = DefaultFillType
}
