/*
 * Returns a fixed default: kinds 0 and 1 give null, kind 2 gives false; the private constructor
 * limits callers to the three shared instances.
 */
package app.bootstrap

internal class DefaultValueProvider private constructor(private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 1 -> null
        else -> false
    }

    companion object {
        @JvmField val NULL_PROVIDER = DefaultValueProvider(0)
        @JvmField val NULL_PROVIDER_ALT = DefaultValueProvider(1)
        @JvmField val FALSE_PROVIDER = DefaultValueProvider(2)
    }
}
