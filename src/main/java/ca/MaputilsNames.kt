package ca

/** R8's name for kotlin.coroutines.CoroutineContext. */
typealias j_2 = kotlin.coroutines.CoroutineContext
