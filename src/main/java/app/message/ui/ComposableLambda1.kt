/*
 * Acts as a one-argument function whose behaviour is fixed by kind: kind 0 tests the argument for
 * equality with second, and every other kind ignores the argument's value and returns second.
 */
package app.message.ui

/**
 * Jetpack Compose lambda wrapper that delegates invocation to captured state.
 */
class ComposableLambda1(
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(first: Any?): Any? {
        when (kind) {
            0 -> {
                // Uses ==, so equals decides; with second null, only a null argument gives true.
                return first == second
            }
            1 -> {
                (first as Number).toInt()
                return second
            }
            2 -> {
                (first as Number).toInt()
                return second
            }
            3 -> {
                (first as Number).toInt()
                return second
            }
            else -> {
                (first as Number).toInt()
                return second
            }
        }
    }
}
