/*
 * Holds plain floats rather than Dp values, so each reader applies .dp itself. JvmField makes them
 * static fields with no getters.
 */
package n0

/**
 * R8's names for two material3 size token objects (values in dp) that the text-field container
 * boxes of app.compose.ContainerLambda read: d_2 the minimum width/height of a text field, j_2 the
 * leading/trailing icon sizes. Material3's TextFieldDefaults.MinWidth/MinHeight and the icon token
 * sizes.
 */
object d_2 {
    @JvmField val d: Float = 56f
    @JvmField val e: Float = 280f
}

object j_2 {
    @JvmField val i: Float = 48f
    @JvmField val l: Float = 24f
}
