package util

/** [value], or [default] when it is null. */
fun <T> orDefault(default: T, value: T?): T = value ?: default
