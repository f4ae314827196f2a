package ka

/*
 * R8's names for kotlin.jvm.functions as the merged lambdas app.message.ui.ComposableLambda2/3
 * cast to them: Function2 (n_2) of nullable values (Function1 and Function3 are in GuideNames.kt).
 */
typealias n_2 = Function2<Any?, Any?, Any?>
