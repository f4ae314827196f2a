@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package w1

/** R8's name for the Compose view (AndroidComposeView, the Owner whose snapshotObserver the coordinators read). */
typealias y_2 = androidx.compose.ui.platform.AndroidComposeView
