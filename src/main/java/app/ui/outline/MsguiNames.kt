package app.ui.outline

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection

/** R8's name for compose-ui's CompositionLocals: LocalDensity (e), LocalFontFamilyResolver (h), LocalLayoutDirection (k). */
object r1_2 {
    @JvmField val e = LocalDensity
    @JvmField val h = LocalFontFamilyResolver
    @JvmField val k = LocalLayoutDirection
}
