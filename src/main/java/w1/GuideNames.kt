package w1

/** R8's holder of compose-ui's platform CompositionLocals (its members are the extensions in MaputilsNames.kt). */
object a1_2
