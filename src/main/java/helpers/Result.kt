package helpers

/** Java callers reach util.orDefault as helpers.ResultKt.orDefault. */
fun <T> orDefault(default: T, value: T?): T = util.orDefault(default, value)
