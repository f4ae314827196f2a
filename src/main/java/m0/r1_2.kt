/*
 * Exposes the local as a static field, with no getter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m0

/** R8's name for material3's LocalColorScheme holder. */
object r1_2 {
    @JvmField val a = androidx.compose.material3.LocalColorScheme
}
