package a1

import androidx.compose.ui.Modifier

/** R8's name for the Modifier companion (the empty modifier). */
object n_2 {
    @JvmField val b: Modifier = Modifier
}
