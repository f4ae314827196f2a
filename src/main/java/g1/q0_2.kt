package g1

/** R8's name for Compose's SolidColor brush. */
typealias q0_2 = androidx.compose.ui.graphics.SolidColor
