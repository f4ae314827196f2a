/*
 * Wraps stdlib lazy, the Lazy type and kotlin-reflect's internal error type behind plain names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y9

/*
 * The stdlib and kotlin-reflect names MapUtilsKt's copies use: Lazy (e_2), SynchronizedLazyImpl
 * (l_2, lazy { }), Pair (h_2) and KotlinReflectionInternalError (g_2; R8's
 * merged exception constructor takes its message and a kind).
 */
typealias e_2 = Lazy<Any?>

/** lazy { } (SynchronizedLazyImpl) under R8's name. */
fun l_2(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)

/**
 * The kind argument does not reach the error; only the message does. The error is returned rather
 * than thrown, so the caller must throw it.
 */
fun g_2(message: String, @Suppress("UNUSED_PARAMETER") kind: Int): Throwable =
    kotlin.reflect.jvm.internal.KotlinReflectionInternalError(message)
