package app.ui.outline

import androidx.compose.ui.platform.LocalContext

/** R8's name for compose-ui's platform CompositionLocals: LocalContext (b). */
object a1_2 {
    @JvmField val b = LocalContext
}
