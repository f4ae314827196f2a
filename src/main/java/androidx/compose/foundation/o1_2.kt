package androidx.compose.foundation

/** R8's name for LocalIndication's holder. */
object o1_2 {
    @JvmField val a = LocalIndication
}
