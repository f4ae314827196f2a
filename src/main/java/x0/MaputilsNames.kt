package x0

/** A Saver as MapUtilsKt's state savers are typed (r_2). */
typealias r_2 = androidx.compose.runtime.saveable.Saver<*, *>
