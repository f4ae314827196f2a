package app.filter

/** The name ElectronicFenceContent calls the CoroutineScope by. */
typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
