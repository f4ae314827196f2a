@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import o0.call

/*
 * R8's outlines in util/AppUtils (the same as m0.m0_2's C and t): the remembered holder of
 * rememberCoroutineScope (C) and two opened groups with the next remembered value (t); and
 * ButtonDefaults.buttonColors(containerColor) in its compiled form (o0_2.b).
 */
fun m0_2.C(scope: CoroutineScope, composer: Composer): Any =
    CompositionScopedCoroutineScopeCanceller(scope).also { composer.updateRememberedValue(it) }

fun m0_2.t(composer: Composer, outerKey: Int, key: Int): Any? {
    composer.startReplaceableGroup(outerKey)
    composer.startReplaceableGroup(key)
    return composer.rememberedValue()
}

object o0_2 {
    fun b(containerColor: Color, composer: Composer): ButtonColors =
        composer.call { ButtonDefaults.buttonColors(containerColor = containerColor) }
}
