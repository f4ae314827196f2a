package x8

/** R8's name for a location permission request's holder: what a refusal runs (a). */
class b_2(@JvmField val a: () -> Unit)
