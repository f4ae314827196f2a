/*
 * Forwards three calls. m0_2.C and m0_2.t hand their arguments unchanged to m0.m0_2, and o0_2.b
 * builds button colours inside composer.call. The file-level suppressions let these calls reach
 * members outside their normal visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import m0.C
import m0.t
import o0.call

/*
 * R8's outlines in util/AppUtils, served by m0.m0_2's C and t: the remembered holder of
 * rememberCoroutineScope (C) and two opened groups with the next remembered value (t); and
 * ButtonDefaults.buttonColors(containerColor) in its compiled form (o0_2.b).
 */
fun m0_2.C(scope: CoroutineScope, composer: Composer): Any = m0.m0_2.C(scope, composer)

/**
 * The receiver is not read; the composer and both keys go on in order.
 */
fun m0_2.t(composer: Composer, outerKey: Int, key: Int): Any? = m0.m0_2.t(composer, outerKey, key)

object o0_2 {
    // Only the container colour is set; every other ButtonColors field keeps ButtonDefaults' value
    // for the current theme.
    fun b(containerColor: Color, composer: Composer): ButtonColors =
        composer.call { ButtonDefaults.buttonColors(containerColor = containerColor) }
}
