/*
 * Rebuilds presence bit masks for four metadata message types from their has-methods, one bit per
 * tested field and zero for each absent field.
 */
package tb

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/*
 * kotlin-reflect's (served) ProtoBuf messages under R8's names: Type, Function,
 * Property and ValueParameter. R8 read their fields directly; here c (the message's
 * presence bits) is rebuilt from the has-methods for the bits
 * MapUtilsKt tests (the bit of each field as the generated code numbers it).
 */
val ProtoBuf.Type.c: Int get() = (if (hasOuterType()) 0x100 else 0) or (if (hasOuterTypeId()) 0x200 else 0)

/**
 * For example, a function with a return type id and a receiver type id but no inline return type
 * gives 0x10 or 0x40, which is 0x50.
 */
val ProtoBuf.Function.c: Int
    get() = (if (hasReturnType()) 8 else 0) or (if (hasReturnTypeId()) 0x10 else 0) or (if (hasReceiverTypeId()) 0x40 else 0)

/**
 * Property uses the same bit values as Function for its two return-type fields.
 */
val ProtoBuf.Property.c: Int get() = (if (hasReturnType()) 8 else 0) or (if (hasReturnTypeId()) 0x10 else 0)

/**
 * For example, a parameter with only a type id set gives 8.
 */
val ProtoBuf.ValueParameter.c: Int get() = (if (hasType()) 4 else 0) or (if (hasTypeId()) 8 else 0)
