package runtime

/** A read-only Compose state as the follow page (follow/MapContentLambda) hands it on. */
typealias ValueState = androidx.compose.runtime.State<*>
