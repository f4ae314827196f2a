package ka

/*
 * R8's names for kotlin.jvm.functions as the merged lambdas app.message.ui.ComposableLambda2/3
 * cast to them: Function1 (k_2) and Function2 (n_2) of nullable values, Function3 (o_2).
 */
typealias k_2 = Function1<Any?, Any?>
typealias n_2 = Function2<Any?, Any?, Any?>
typealias o_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
