package androidx.compose.foundation

/** R8's name for Compose's Indication. */
typealias k1_2 = Indication

/** R8's name for LocalIndication's holder. */
object o1_2 {
    @JvmField val a = LocalIndication
}
