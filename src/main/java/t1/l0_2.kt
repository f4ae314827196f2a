package t1

/** R8's name for Compose's MeasurePolicy. */
typealias l0_2 = androidx.compose.ui.layout.MeasurePolicy
