package y0

/** R8's name for compose-runtime's SnapshotStateList. */
typealias u_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
