package z9

/** R8's name for the stdlib's array-as-collection (k_2): the array's elements as a list. */
fun k_2(values: Array<out Any?>, isVarargs: Boolean): Collection<Any?> = values.asList()
