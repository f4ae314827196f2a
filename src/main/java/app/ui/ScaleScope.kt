package app.ui

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureScope

/**
 * Compose foundation's LazyLayoutMeasureScope under the names app/dispatch/MeasureLambda gives it
 * (the lazy list, grid and staggered grid's layout lambda captures it).
 */
typealias ScaleSource = LazyLayoutMeasureScope
typealias ScaleScope = LazyLayoutMeasureScope

/** The scope itself: it is the MeasureScope whose layout() the lambda calls. */
val LazyLayoutMeasureScope.measureScope: MeasureScope get() = this
