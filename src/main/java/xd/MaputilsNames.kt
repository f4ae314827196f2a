@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package xd

import okio.Buffer

/*
 * okio (served) under R8's names: Buffer's copyTo(out, offset, byteCount) (i).
 */
fun Buffer.i(offset: Long, byteCount: Long, out: Buffer): Buffer = copyTo(out, offset, byteCount)
