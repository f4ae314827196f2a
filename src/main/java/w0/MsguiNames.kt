package w0

import androidx.compose.runtime.Composer

/** ComposableLambdaImpl.invoke with five parameters, the composer and the changed flags (R8's a). */
fun a_2.a(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, composer: Composer, changed: Int): Any? =
    lambda.invoke(p1, p2, p3, p4, p5, composer, changed)
