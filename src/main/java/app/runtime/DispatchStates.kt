package app.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Compose's State and MutableState under the names app/dispatch/DispatchLambda uses. */
typealias ObservedState<T> = State<T>
typealias DispatchQueueJob<T> = MutableState<T>
