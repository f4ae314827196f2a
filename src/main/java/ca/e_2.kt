package ca

/** R8's name for kotlin.coroutines.Continuation. */
typealias e_2<T> = kotlin.coroutines.Continuation<T>
