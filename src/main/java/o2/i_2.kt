@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o2

import androidx.compose.ui.text.style.TextAlign

/** R8's name for TextAlign's constructor (3: Center). */
fun i_2(value: Int): TextAlign = TextAlign(value)
