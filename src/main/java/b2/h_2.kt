package b2

/** R8's name for Compose's semantics Role. */
typealias h_2 = androidx.compose.ui.semantics.Role
