@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package xd

import okio.Buffer
import okio.SegmentedByteString

/*
 * okio (served) under R8's names: Buffer (b = size, i = copyTo(out, offset, byteCount),
 * y = exhausted, c0 = readUtf8CodePoint) and SegmentedByteString (e = segments,
 * f = directory).
 */
val Buffer.b: Long get() = size
fun Buffer.i(offset: Long, byteCount: Long, out: Buffer): Buffer = copyTo(out, offset, byteCount)
fun Buffer.y(): Boolean = exhausted()
fun Buffer.c0(): Int = readUtf8CodePoint()
val SegmentedByteString.e: Array<ByteArray> get() = segments
val SegmentedByteString.f: IntArray get() = directory
