package u

/** R8's name for foundation's ScrollState. */
typealias t2_2 = androidx.compose.foundation.ScrollState
