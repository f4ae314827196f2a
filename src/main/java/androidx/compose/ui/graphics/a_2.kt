/*
 * Builds Compose colours from four ints, a packed Long or an alpha alone. It also converts colours
 * to packed ARGB and maps blend modes to the platform's PorterDuff modes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.graphics

/**
 * R8's outlines of Color(red, green, blue, alpha) (c); Color(argb as a Long) (d); Color(0, 0, 0, alpha): black at [alpha] (e); Color.toArgb (u); a blend mode (by
 * value) as the platform's PorterDuff mode (w).
 */
object a_2 {
    fun c(red: Int, green: Int, blue: Int, alpha: Int): Color = Color(red, green, blue, alpha)

    fun d(argb: Long): Color = Color(argb)

    /**
     * An alpha of 0.5 gives half-transparent black.
     */
    fun e(alpha: Float, default: Int): Color = Color(0f, 0f, 0f, alpha)

    fun u(color: Color): Int = color.toArgb()

    /**
     * The Int is taken as a BlendMode's raw value before the mapping.
     */
    fun w(blendMode: Int): android.graphics.PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()

    /** Modifier.graphicsLayer(block) (n). */
    fun n(modifier: androidx.compose.ui.Modifier, block: (GraphicsLayerScope) -> Unit): androidx.compose.ui.Modifier =
        modifier.graphicsLayer(block)
}
