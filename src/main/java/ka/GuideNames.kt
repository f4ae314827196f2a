package ka

/*
 * R8's names for the Kotlin function types as landania/GuideLambda casts its captures to them:
 * Function0 (a_2), Function1 (k_2), Function3 (o_2, the merged lambda's own type) and Function4 (p_2).
 */
typealias k_2 = Function1<Any?, Any?>
typealias o_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
