package app.ui

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureScope

/** The scope itself: it is the MeasureScope whose layout() the lambda calls. */
val LazyLayoutMeasureScope.measureScope: MeasureScope get() = this
