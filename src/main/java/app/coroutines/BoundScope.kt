package app.coroutines

/** R8's name for kotlinx.coroutines.CoroutineScope (app/dispatch/DispatchLambda). */
typealias BoundScope = kotlinx.coroutines.CoroutineScope
