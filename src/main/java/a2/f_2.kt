package a2

/** R8's outlined `throw NoWhenBranchMatchedException()` (app/refresh/IndicatorOffsetLambda). */
fun f_2(@Suppress("UNUSED_PARAMETER") kind: Int): Throwable = NoWhenBranchMatchedException()
