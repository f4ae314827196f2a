/*
 * Small helpers as extensions on b_2 that forward to library routines. R0 does its own test and
 * accepts only 'A' to 'Z', so an accented capital gives false. An index outside s throws
 * StringIndexOutOfBoundsException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package e5

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

/*
 * R8's merged static class as MapUtilsKt's library copies call it: an ASCII upper-case test of
 * one character (R0, kotlin-reflect's capitalizeDecapitalize), toLowerCaseAsciiOnly (k1),
 * Intrinsics.sanitizeStackTrace (d1) and the channel's cancelConsumed (S).
 */
fun b_2.R0(s: String, index: Int): Boolean = s[index] in 'A'..'Z'
/**
 * Lower-cases ASCII letters only and leaves every other character unchanged, independent of
 * locale.
 */
fun b_2.k1(s: String): String =
    kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(s)
/**
 * The order flips: className comes first here but second in the sanitize call.
 */
fun b_2.d1(className: String, throwable: Throwable): Throwable = kotlin.jvm.internal.w_2.sanitize(throwable, className)
/**
 * cause may be null, and it is passed through unchanged.
 */
fun b_2.S(channel: ReceiveChannel<*>, cause: Throwable?) = channel.cancelConsumed(cause)
