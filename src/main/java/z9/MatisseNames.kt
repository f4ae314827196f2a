package z9

/** R8's names for the stdlib's AbstractCollection (a_2) and AbstractMap (e_2). */
typealias a_2 = kotlin.collections.AbstractCollection<*>
typealias e_2 = kotlin.collections.AbstractMap<*, *>
