package t2

/** R8's name for concurrent-futures' AbstractResolvableFuture (its atomic helper's members sit in util/AppUtils). */
typealias h_2 = androidx.concurrent.futures.AbstractResolvableFuture<*>
