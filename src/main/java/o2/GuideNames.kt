package o2

import androidx.compose.ui.text.style.TextDecoration

/** R8's name for TextDecoration's companion (j_2.c: Underline). */
object j_2 {
    @JvmField val c = TextDecoration.Underline
}
