package app.measure

/** Compose UI's MeasureResult under the name app/dispatch/MeasureLambda gives it. */
typealias MeasureOutcome = androidx.compose.ui.layout.MeasureResult
