@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ea

/** R8's name for kotlin.coroutines.jvm.internal.SuspendLambda (the base of the Kotlin-form coroutine frames). */
typealias i_2 = kotlin.coroutines.jvm.internal.SuspendLambda
