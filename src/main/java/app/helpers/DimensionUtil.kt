/*
 * Passes an integer text size to h5.e_2.E and returns the Long it gives back.
 */
package app.helpers

/** R8's outline of Int.sp in compiled form: the TextUnit packed (h5.e_2.E). */
object DimensionUtil {
    fun textSize(value: Int): Long = h5.e_2.E(value)
}
